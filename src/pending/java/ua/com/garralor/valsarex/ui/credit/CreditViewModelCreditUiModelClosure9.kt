/*
 * Applies the block to the birthday date field of a CreditState and returns the copy; its type
 * fits the transformField used by the date-field closures.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState

internal object CreditViewModelCreditUiModelClosure9 : (CreditState, (DateFieldState) -> DateFieldState) -> CreditState {
   override fun invoke(state: CreditState, block: (DateFieldState) -> DateFieldState): CreditState {
      return state.copy(birthday = block(state.birthday))
   }
}
