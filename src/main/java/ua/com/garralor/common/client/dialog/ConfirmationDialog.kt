/*
 * Stores a confirmation dialog's texts and flags, collects optional positive and negative
 * callbacks through chained setters, then builds and shows the dialog through showConfirmDialog.
 * The returned Dialog is kept so dismiss can close it. Actions must be added before show, because
 * show passes their values at that moment.
 */
package ua.com.garralor.common.client.dialog

import android.app.Dialog
import android.content.Context

class ConfirmationDialog(
    private val title: String,
    private val message: String,
    private val positiveButtonTextId: Int,
    private val negativeButtonTextId: Int = -1,
    private val cancellable: Boolean = true,
    private val dismissible: Boolean = true,
) {
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private var dialog: Dialog? = null

    fun addPositiveAction(action: () -> Unit): ConfirmationDialog {
        this.positiveAction = action
        return this
    }

    fun addNegativeAction(action: () -> Unit): ConfirmationDialog {
        this.negativeAction = action
        return this
    }

    fun show(context: Context) {
        dialog = showConfirmDialog(
            context, title, message, positiveButtonTextId, positiveAction,
            negativeButtonTextId, negativeAction, cancellable, dismissible
        )
    }

    /**
     * Does nothing if show has not been called yet.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
