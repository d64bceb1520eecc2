/*
 * Copies a decoded LiqPay response into LiqPayData by position, so the argument order must match
 * its constructor.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.LiqPayData

fun GetLiqPayDataResponse.toLiqPayData(): LiqPayData =
        LiqPayData(targetUrl, successUrl, data, signature)
