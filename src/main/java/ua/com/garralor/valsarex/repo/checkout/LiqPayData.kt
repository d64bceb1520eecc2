/*
 * Holds a target URL, success URL, data string and signature together.
 */
package ua.com.garralor.valsarex.repo.checkout

data class LiqPayData(
    val targetUrl: String,
    val successUrl: String,
    val data: String,
    val signature: String,
)
