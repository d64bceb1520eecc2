/*
 * Handles a newly chosen PaymentPlan by writing it into the view model's payment state, together
 * with duration and payment texts built from the given placeholders.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function1

import ua.com.garralor.valsarex.repo.checkout.PaymentPlan
import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.PaymentState

internal class CreditViewModelPaymentStateClosure2(private val model: CreditViewModel, private val transformField: (CreditState, (PaymentState) -> PaymentState) -> CreditState, private val durationPlaceholder: String, private val paymentPlaceholder: String) : Function1<PaymentPlan, Unit> {
    override fun invoke(newPlan: PaymentPlan) {
        // The state is read once; when it is null, ui stays null and the plan is dropped.
        val state = model.ui
        model.ui = if (state != null) transformField(state) {
            // Example: with durationPlaceholder "%s months" and a period of 12, durationText
            // becomes "12 months".
            it.copy(
                    plan = newPlan,
                    durationText = String.format(durationPlaceholder, newPlan.period),
                    paymentText = newPlan.toPaymentText(paymentPlaceholder)
            )
        } else null
    }
}
