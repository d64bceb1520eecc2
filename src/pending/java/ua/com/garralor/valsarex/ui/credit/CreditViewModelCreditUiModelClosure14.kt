/*
 * Transforms the passportIssueDate date field with the block and returns the updated copy; its
 * type matches the transformField parameter of the date-field closures.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState

internal object CreditViewModelCreditUiModelClosure14 : (CreditState, (DateFieldState) -> DateFieldState) -> CreditState {
   override fun invoke(state: CreditState, block: (DateFieldState) -> DateFieldState): CreditState {
      return state.copy(passportIssueDate = block(state.passportIssueDate))
   }
}
