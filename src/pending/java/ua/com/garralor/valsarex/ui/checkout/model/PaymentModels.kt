/*
 * Builds checkout payment models and maps the checkout profile into the credit flow's initial
 * input. A model is selected only when the chosen payment type equals its own type. The credit
 * builder decides once whether the plan is fully interest-free. It then leaves the duration,
 * free-duration and with-interest lines null in that case.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Payment
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.ui.credit.model.CreditArgs
import ua.com.garralor.valsarex.ui.credit.model.CreditInitialInput
import ua.com.garralor.valsarex.ui.getTitle

suspend fun Payment.toSimplePaymentModel(
    localize: Localize,
    selectedType: PaymentType
) = SimplePaymentModel(
    type = type,
    selected = selectedType == type,
    title = getTitle(type, localize)
)

fun CheckoutProfileModel.toCreditInitInput(): CreditInitialInput {
    return CreditInitialInput(name, surname, phone, email)
}

suspend fun CreditPaymentModel(
    title: String,
    args: CreditArgs,
    selectedType: PaymentType,
    localize: Localize
): CreditPaymentModel = with(args.input?.preset) {
    // Null when args has no input, and then every plan value passed to localize is null too.
    val paymentPlan = args.input?.paymentPlan
    // The whole period is interest-free, so the interest-related lines are omitted
    val noInterest = paymentPlan?.monthNoInterest != null &&
            paymentPlan.monthNoInterest == paymentPlan.period
    CreditPaymentModel(
        type = PaymentType.Credit,
        selected = selectedType == PaymentType.Credit,
        title = title,
        duration = if (noInterest) null else localize(
            R.string.valsarex_checkout_credit_duration_item,
            paymentPlan?.period
        ),
        freeDuration = if (noInterest) null else localize(
            R.string.valsarex_checkout_credit_free_duration_item,
            paymentPlan?.monthNoInterest,
            paymentPlan?.monthRate
        ),
        paymentNoInterest = localize(
            R.string.valsarex_checkout_credit_payments_item,
            paymentPlan?.monthNoInterest,
            paymentPlan?.paymentNoInterest?.toString()
        ),
        paymentWithInterest = if (noInterest) null else localize(
            R.string.valsarex_checkout_credit_payments_item,
            paymentPlan?.monthWithInterest,
            paymentPlan?.paymentWithInterest?.toString()
        ),
        firstPayment = this?.firstPayment?.takeIf { it.coins != 0 }?.let {
            localize(R.string.valsarex_checkout_credit_first_payment_item, it.toString())
        },
        commission = this?.commission?.takeIf { it.coins != 0 }?.let {
            localize(R.string.valsarex_checkout_credit_commission_item, it.toString())
        },
        action = localize(R.string.valsarex_checkout_credit_action_item),
        args = args
    )
}
