@file:JvmName("SetPaymentMethodKt")

package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue

/**
 * Each map entry (split id to its method) becomes one value; months and card digits are set only for
 * PayPart.
 */
fun SetPaymentMethodsRequest(cartId: String, values: Map<String, PaymentMethodValue>): SetPaymentRequest {
    return SetPaymentRequest(
        values = values.map {
            SetPaymentRequest.Value(
                splitId = it.key,
                code = it.value.method.type.id,
                creditPeriod = (it.value as? PaymentMethodValue.PayPart)?.value?.monthPeriod,
                cardEnd = (it.value as? PaymentMethodValue.PayPart)?.bankCardLast4Digits
            )
        },
        cartId = cartId
    )
}
