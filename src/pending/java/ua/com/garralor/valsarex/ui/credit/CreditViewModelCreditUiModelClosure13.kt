/*
 * Runs the idCard field of a CreditState through the supplied block and returns a copy in which
 * idCard is the block's output.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.IdCardState

internal object CreditViewModelCreditUiModelClosure13 : (CreditState, (IdCardState) -> IdCardState) -> CreditState {
   override fun invoke(state: CreditState, block: (IdCardState) -> IdCardState): CreditState {
      return state.copy(idCard = block(state.idCard))
   }
}
