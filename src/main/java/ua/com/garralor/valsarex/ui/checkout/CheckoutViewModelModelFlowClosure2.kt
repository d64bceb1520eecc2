/*
 * Forwards a no-argument call to the view model's onUserAgreementClick handler.
 */
package ua.com.garralor.valsarex.ui.checkout

internal class CheckoutViewModelModelFlowClosure2(
    private val receiver: CheckoutViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onUserAgreementClick()
    }
}
