/*
 * Callback that increments the view model's refreshPaymentsFlow value by one on each invocation.
 */
package ua.com.garralor.valsarex.ui.checkout

internal class PaymentsViewModelPaymentsStateFlowStateClosure1x3x1(
    private val viewModel: PaymentsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshPaymentsFlow.value++
    }
}
