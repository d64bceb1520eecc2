/*
 * Converts the response to OrderPayInfo, or null for an unrecognized method string or empty URL;
 * method matching is case-sensitive.
 */
@file:JvmName("OrderPayInfoResponseKt")

package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.order.OrderPayInfo

private fun formatParam(param: OrderPayInfoResponse.Param) = "${param.name}=${param.value}"

fun OrderPayInfoResponse.toOrderPayInfo(): OrderPayInfo? {
    val method = when (method) {
        "GET" -> OrderPayInfo.Method.Get
        "POST" -> {
            // Params a=1 and b=2 become "a=1&b=2"; null params give an empty string.
            OrderPayInfo.Method.Post(params?.joinToString(separator = "&", transform = ::formatParam).orEmpty())
        }
        else -> return null
    }
    return OrderPayInfo(
        method = method,
        url = url.takeIf { it.isNotEmpty() } ?: return null,
        redirectUrl = redirectUrl
    )
}
