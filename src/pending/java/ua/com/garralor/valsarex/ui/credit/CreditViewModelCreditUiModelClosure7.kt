/*
 * Transforms the lastName text field of a CreditState with the given block and returns a copy; the
 * block receives the field as stored in state.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal object CreditViewModelCreditUiModelClosure7 : (CreditState, (TextFieldState) -> TextFieldState) -> CreditState {
   override fun invoke(state: CreditState, block: (TextFieldState) -> TextFieldState): CreditState {
      return state.copy(lastName = block(state.lastName))
   }
}
