/*
 * Replaces the payment section of CreditState with the result of transform, copying every other
 * part unchanged.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function2

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.PaymentState

internal object CreditViewModelPaymentStateTransformFieldClosure : Function2<CreditState, (PaymentState) -> PaymentState, CreditState> {
    /**
     * transform receives the current payment state.
     */
    override fun invoke(state: CreditState, transform: (PaymentState) -> PaymentState): CreditState =
        state.copy(payment = transform(state.payment))
}
