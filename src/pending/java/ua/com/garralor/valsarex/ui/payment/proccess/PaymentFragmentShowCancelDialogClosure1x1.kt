/*
 * Logs the close-by-cross analytics event, then finishes the fragment's activity when one is
 * attached.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

internal class PaymentFragmentShowCancelDialogClosure1x1(private val fragment: PaymentFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.analytics.logClosePaymentWebviewByCross()
        fragment.activity?.finish()
    }
}
