/*
 * Maps each payment in the reply to a PaymentMethod, turning its optional credit periods into a
 * month range.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import ua.com.garralor.valsarex.repo.checkout.PaymentMethod

internal fun GetPaymentMethodsResponse.toPaymentMethods(): List<PaymentMethod> =
    payments.map { payment ->
        val range = payment.additionalParts?.toPrivatPayPartsRange()
        // range is null for payments without additionalParts, so PaymentMethod.of receives null
        // there.
        PaymentMethod.of(payment.id, payment.title, range)
    }

private fun GetPaymentMethodsResponse.Payment.AdditionalParts.toPrivatPayPartsRange() =
    PaymentMethod.PayParts.MonthRange(minCreditPeriod, maxCreditPeriod)
