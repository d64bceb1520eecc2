/*
 * Resolves all dialog titles through the binder given at invoke time and shows the confirm dialog
 * on the activity; only the positive button gets an action.
 */
package ua.com.garralor.valsarex.ui.payment

import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R

/**
 * Asks the user to confirm cancelling the payment; on "yes" logs the cancellation
 * and finishes the activity.
 */
internal class PaymentActivityShowCancelConfirmDialogClosure(
    private val activity: PaymentActivity,
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        activity.showConfirmDialog(
            title = binder.text(R.string.valsarex_payment_dialog_cancel_title),
            positiveTitle = binder.text(R.string.valsarex_dialog_yes),
            positiveAction = ::cancelAndFinish,
            negativeTitle = binder.text(R.string.valsarex_dialog_no),
        )
    }

    /**
     * Logs the cancellation before calling finish, so the analytics call runs through the activity
     * first.
     */
    private fun cancelAndFinish() {
        activity.analytics.logPaymentCancellation()
        activity.finish()
    }
}
