/*
 * Builds an OkHttp certificate pinner for subdomains of two hosts. Each host accepts a certificate
 * chain whose public key matches any one of its three SHA-256 pins, and two of those pins are
 * shared by both hosts.
 */
package ua.com.garralor.common.network

import okhttp3.CertificatePinner

fun CertificatePinner() =
    CertificatePinner.Builder()
        .add("*.vendor-one.example", "sha256/Mqq2M3CaVI87RIHCuwsWCAfnrArE7+xsOWNidB3OMGY=")
        .add("*.vendor-one.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
        .add("*.vendor-one.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
        .add("*.vendor-two.example", "sha256/tMweSpATWYgVxCwyJcOBLNM+FM22ZSMSRg5ZdfsEt8Y=")
        .add("*.vendor-two.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
        .add("*.vendor-two.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
        .build()
