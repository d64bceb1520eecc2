/*
 * Maps each checkout payment type to the icon, title and description shown for it. The when
 * expressions list every case without an else branch, so a new payment type will not compile until
 * all three are updated. PayParts reuses the credit icon and texts.
 */
package ua.com.garralor.valsarex.ui

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.PaymentType.Card
import ua.com.garralor.valsarex.repo.checkout.PaymentType.Cash
import ua.com.garralor.valsarex.repo.checkout.PaymentType.Credit
import ua.com.garralor.valsarex.repo.checkout.PaymentType.GPay
import ua.com.garralor.valsarex.repo.checkout.PaymentType.PayWhenCollected

/**
 * Returns a drawable resource id for the payment type.
 */
val PaymentType.iconRes: Int
    get() {
        return when (this) {
            // Pay-when-collected shares the card icon, so the icon alone does not tell these two
            // apart.
            PayWhenCollected -> R.drawable.valsarex_ic_payment_card
            Card -> R.drawable.valsarex_ic_payment_card
            Cash -> R.drawable.valsarex_ic_payment_cash
            GPay -> R.drawable.valsarex_ic_payment_gpay
            Credit -> R.drawable.valsarex_ic_payment_credit
            // Paying in parts is a bank's instalment credit, shown as credit.
            is PaymentType.PayParts -> R.drawable.valsarex_ic_payment_credit
        }
    }

suspend fun PaymentType.getTitle(localize: Localize): String {
    return when (this) {
        PayWhenCollected -> localize(R.string.valsarex_payment_pay_when_collected_title)
        Card -> localize(R.string.valsarex_payment_card_title)
        Cash -> localize(R.string.valsarex_payment_cash_title)
        GPay -> localize(R.string.valsarex_payment_google_pay)
        Credit -> localize(R.string.valsarex_payment_credit_title)
        is PaymentType.PayParts -> localize(R.string.valsarex_payment_credit_title)
    }
}

suspend fun PaymentType.getDesc(localize: Localize): String {
    return when (this) {
        // Pay-when-collected and Google Pay get an empty description, so callers receive a blank
        // string rather than null.
        PayWhenCollected -> ""
        Card -> localize(R.string.valsarex_payment_card_desc)
        Cash -> localize(R.string.valsarex_payment_cash_desc)
        GPay -> ""
        Credit -> localize(R.string.valsarex_payment_credit_desc)
        is PaymentType.PayParts -> localize(R.string.valsarex_payment_credit_desc)
    }
}
