/*
 * Serializable response holding a URL, method string, redirect URL and an optional list of
 * name/value parameters.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class OrderPayInfoResponse(
    val url: String,
    val method: String,
    val redirectUrl: String,
    val params: List<Param>? = null
) {
    @Serializable
    data class Param(val name: String, val value: String)
}
