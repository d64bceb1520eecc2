package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState

/**
 * Sets the empty-field error on the given date field when no date is selected,
 * and clears it otherwise.
 *
 */
internal class CreditViewModelDateFieldUiModelClosure3(
   private val viewModel: CreditViewModel,
   private val transformField: (CreditState, (DateFieldState) -> DateFieldState) -> CreditState,
   private val emptyFieldError: String
) : () -> Unit {
   override fun invoke() {
      // Does nothing while ui is null; only the error is touched, so the date and its text stay as
      // they were.
      viewModel.ui = viewModel.ui?.let {
         // Only a missing date counts as empty here; any picked date clears a previous error.
         transformField(it) { field -> field.copy(error = if (field.date == null) emptyFieldError else null) }
      }
   }
}
