/*
 * Calls cancelOrder on the held view model each time it is invoked; no confirmation happens here.
 */
package ua.com.garralor.valsarex.ui.order.detail

internal class OrderDetailsFragmentSetUpViewClosure6(
    private val viewModel: OrderDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.cancelOrder()
    }
}
