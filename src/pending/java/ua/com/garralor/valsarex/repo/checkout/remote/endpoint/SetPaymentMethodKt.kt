@file:JvmName("SetPaymentMethodKt")

package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue

/**
 * Each map entry becomes one value keyed by its method; months and card digits are set only for
 * PayPart.
 */
fun SetPaymentMethodsRequest(cartId: String, values: Map<String, PaymentMethodValue>): SetPaymentRequest {
    return SetPaymentRequest(
        value = values.map {
            SetPaymentRequest.Value(
                method = it.key,
                type = it.value.method.type.code,
                months = (it.value as? PaymentMethodValue.PayPart)?.value?.monthPeriod,
                bankCardLast4Digits = (it.value as? PaymentMethodValue.PayPart)?.bankCardLast4Digits
            )
        },
        quoteId = cartId
    )
}
