/*
 * Feeds the phone field of a CreditState through the given block and returns a copy where phone
 * holds the transformed value.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal object CreditViewModelCreditUiModelClosure3 : (CreditState, (TextFieldState) -> TextFieldState) -> CreditState {
   override fun invoke(state: CreditState, block: (TextFieldState) -> TextFieldState): CreditState {
      return state.copy(phone = block(state.phone))
   }
}
