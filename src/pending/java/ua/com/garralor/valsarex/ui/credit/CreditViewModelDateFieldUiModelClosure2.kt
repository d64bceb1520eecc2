package ua.com.garralor.valsarex.ui.credit

import java.util.Date

import ua.tortevio.core.ui.localize.format
import ua.com.garralor.valsarex.ui.credit.model.CreditState
import ua.com.garralor.valsarex.ui.credit.model.DateFieldState

/**
 * Updates one of the date fields in the ui model.  This clears any errors and performs
 * the date formatting for display.  The [transformField] allows for using this class
 * for any of the date fields.
 *
 */
internal class CreditViewModelDateFieldUiModelClosure2(
   private val viewModel: CreditViewModel,
   private val transformField: (CreditState, (DateFieldState) -> DateFieldState) -> CreditState
) : (Date) -> Unit {
   override fun invoke(newDate: Date) {
      // If ui is still null the update is dropped, so a date picked before the state exists is
      // lost rather than stored.
      viewModel.ui = viewModel.ui?.let {
         // Text and date are set together so the shown text always matches the picked date;
         // "dd.MM.y" gives e.g. 05.03.2024.
         transformField(it) { field ->
            field.copy(date = newDate, text = format(newDate, viewModel.localize, "dd.MM.y"), error = null)
         }
      }
   }
}
