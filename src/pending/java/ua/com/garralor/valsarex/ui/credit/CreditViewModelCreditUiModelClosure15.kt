/*
 * Each invocation forwards to save on the CreditViewModel supplied at construction.
 */
package ua.com.garralor.valsarex.ui.credit

/**
 * Front end to [CreditViewModel.save]
 *
 */
internal class CreditViewModelCreditUiModelClosure15(
   private val viewModel: CreditViewModel
) : () -> Unit {
   override fun invoke() {
      viewModel.save()
   }
}
