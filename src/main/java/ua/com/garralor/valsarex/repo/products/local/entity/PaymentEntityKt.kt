/*
 * Converts checkout payments to and from PaymentEntity rows. Writing flattens credit details into
 * nullable columns and money into coin counts. Reading rebuilds each payment from its type id and
 * skips rows with unknown types or incomplete credit month ranges.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.Payment
import ua.com.garralor.valsarex.repo.checkout.PaymentType

private fun Payment.toPaymentEntity(article: String, cityId: Int): PaymentEntity {
    // Null for any non-credit payment, so every credit column stays null and creditId becomes
    // empty.
    val credit = this as? Payment.Credit
    return PaymentEntity(
        article = article,
        cityId = cityId,
        type = type.id,
        creditId = credit?.id ?: "",

        defaultMonth = credit?.defaultMonth,
        minMonth = credit?.minMonth,
        maxMonth = credit?.maxMonth,
        firstPayment = credit?.firstPayment?.coins,
        commission = credit?.commission?.coins,
        description = credit?.description,
        image = credit?.image,
    )
}

internal fun List<Payment>.toPaymentEntities(
    article: String,
    cityId: Int,
): List<PaymentEntity> {
    return map { payment ->
        payment.toPaymentEntity(article, cityId)
    }
}

private fun PaymentEntity.toPayment(): Payment? {
    return when (type) {
        PaymentType.Credit.id -> {
            // Both minMonth and maxMonth are required, and a missing defaultMonth falls back to
            // minMonth: min 3, max 12 and default null give a default of 3.
            val minMonth = minMonth ?: return null
            val defaultMonth = defaultMonth ?: minMonth
            val maxMonth = maxMonth ?: return null
            // Payment plans are not stored, so a rebuilt credit always has an empty list.
            Payment.Credit(
                id = creditId,
                description = description,
                image = image,
                defaultMonth = defaultMonth,
                minMonth = minMonth,
                maxMonth = maxMonth,
                firstPayment = firstPayment?.let(::Money),
                commission = commission?.let(::Money),
                paymentPlans = emptyList(),
            )
        }

        PaymentType.Card.id -> Payment.Card

        PaymentType.Cash.id -> Payment.Cash

        else -> null
    }
}

internal fun List<PaymentEntity>.toPayments(): List<Payment> {
    // Rows that toPayment rejects are dropped, so the result can be shorter than the input.
    return mapNotNull { paymentEntity -> paymentEntity.toPayment() }
}
