/*
 * Forwards a no-argument call to the view model's onConfirmClick.
 */
package ua.com.garralor.valsarex.ui.checkout

internal class CheckoutViewModelModelFlowClosure(
    private val receiver: CheckoutViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onConfirmClick()
    }
}
