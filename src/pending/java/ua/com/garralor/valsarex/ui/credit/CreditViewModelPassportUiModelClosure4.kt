/*
 * Applies a field transform to the passport number and rebuilds CreditState around the result.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function2

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal object CreditViewModelPassportUiModelClosure4 : Function2<CreditState, (TextFieldState) -> TextFieldState, CreditState> {
    /**
     * Only passport.number changes; transform receives the current number, while passport.series
     * and all other state are copied unchanged.
     */
    override fun invoke(state: CreditState, transform: (TextFieldState) -> TextFieldState): CreditState =
        state.copy(passport = state.passport.copy(
                number = transform(state.passport.number)
        ))
}
