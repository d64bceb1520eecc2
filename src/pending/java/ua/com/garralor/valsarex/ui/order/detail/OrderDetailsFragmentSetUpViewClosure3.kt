/*
 * Calls refresh on the held view model each time it is invoked, with no arguments.
 */
package ua.com.garralor.valsarex.ui.order.detail

internal class OrderDetailsFragmentSetUpViewClosure3(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.refresh()
    }
}
