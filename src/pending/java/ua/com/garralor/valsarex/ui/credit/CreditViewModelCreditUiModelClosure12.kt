/*
 * Applies the given block to the passport of a CreditState and returns a copy with the result in
 * place of the old passport.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.PassportState

internal object CreditViewModelCreditUiModelClosure12 : (CreditState, (PassportState) -> PassportState) -> CreditState {
   override fun invoke(state: CreditState, block: (PassportState) -> PassportState): CreditState {
      return state.copy(passport = block(state.passport))
   }
}
