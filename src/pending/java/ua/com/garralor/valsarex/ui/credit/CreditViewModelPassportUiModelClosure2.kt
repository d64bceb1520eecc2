/*
 * Applies a field transform to the passport series and rebuilds CreditState around the result.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function2

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal object CreditViewModelPassportUiModelClosure2 : Function2<CreditState, (TextFieldState) -> TextFieldState, CreditState> {
    /**
     * Only passport.series changes; transform receives the current series, while passport.number
     * and all other state are copied unchanged.
     */
    override fun invoke(state: CreditState, transform: (TextFieldState) -> TextFieldState): CreditState =
        state.copy(passport = state.passport.copy(
                series = transform(state.passport.series)
        ))
}
