/*
 * Applies a field transform to the id card number and rebuilds CreditState around the result.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function2

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal object CreditViewModelIdCardUiModelClosure2 : Function2<CreditState, (TextFieldState) -> TextFieldState, CreditState> {
    /**
     * Only idCard.number changes; transform receives the current number, and every other part of
     * the state is copied unchanged.
     */
    override fun invoke(state: CreditState, transform: (TextFieldState) -> TextFieldState): CreditState =
        state.copy(idCard = state.idCard.copy(
                number = transform(state.idCard.number)
        ))
}
