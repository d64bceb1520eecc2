package ua.com.garralor.common.client.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.com.garralor.common.R
import ua.com.garralor.common.databinding.CommonDialogBinding
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.util.coroutines.viewLifecycleScope

/**
 * Dismisses before running the action, so an action that opens another dialog is not covered by
 * this one.
 */
private fun onPositiveClick(
  dismissOnAction: Boolean,
  dialog: Dialog,
  action: (() -> Unit)?,
  view: View
) {
  // When dismissOnAction is false the dialog stays open and the caller owns dismissing it.
  if (dismissOnAction) dialog.dismiss()
  action?.invoke()
}

private fun onNegativeClick(
  dismissOnAction: Boolean,
  dialog: Dialog,
  action: (() -> Unit)?,
  view: View
) {
  if (dismissOnAction) dialog.dismiss()
  action?.invoke()
}

/**
 * Shows a confirmation dialog with customizable title, message, and action buttons.
 *
 * @param ctx The context in which to create the dialog.
 * @param title An optional dialog title. If null, the title section is hidden.
 * @param message An optional dialog message. If null, the message section is hidden.
 * @param positiveButtonText Text for the positive action button.
 * @param positiveAction Lambda to execute when the positive button is clicked.
 * @param negativeButtonText Optional text for the negative action button. If null, the button is hidden.
 * @param negativeAction Lambda to execute when the negative button is clicked.
 * @param cancellable Whether the dialog can be canceled by user actions (back button, outside touches).
 * @param dismissOnAction If true, dialog dismisses itself after any button click.
 *
 * @return The created [Dialog] instance for further customization if needed.
 */
fun showConfirmDialog(
  ctx: Context,
  title: String? = null,
  message: String? = null,
  positiveButtonText: String,
  positiveAction: (() -> Unit)? = null,
  negativeButtonText: String? = null,
  negativeAction: (() -> Unit)? = null,
  cancellable: Boolean = true,
  dismissOnAction: Boolean = true
): Dialog {
  Dialog(ctx).run {
    // The title feature must be requested before setContentView, otherwise the window throws.
    window?.requestFeature(Window.FEATURE_NO_TITLE)
    // A transparent window background lets the layout's own shape show instead of the default
    // frame.
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setContentView(R.layout.common_dialog)

    // Bind the dialog layout
    val binding = CommonDialogBinding.bind(findViewById<View>(R.id.root)!!)

    // One flag controls both back-press cancel and outside-touch cancel, so they cannot differ.
    setCancelable(cancellable)
    setCanceledOnTouchOutside(cancellable)

    binding.apply {
      // Set and conditionally hide title
      titleTv.setTextOrHide(title)

      // Set and conditionally hide message
      messageTv.setTextOrHide(message)

      // Configure positive button
      positiveBtn.apply {
        setText(positiveButtonText)
        // this@run is the Dialog itself, not the binding, so the click dismisses this dialog.
        setOnClickListener { view -> onPositiveClick(dismissOnAction, this@run, positiveAction, view) }
      }

      // Handle optional negative button
      negativeBtn.apply {
        // A null negativeButtonText hides the button, but its listener is still attached.
        setTextOrHide(negativeButtonText)
        setTextColorRes(R.color.dark)
        setOnClickListener { view -> onNegativeClick(dismissOnAction, this@run, negativeAction, view) }
      }
    }

    // Show the dialog
    show()
    // The dialog is already showing when returned, so later customization applies to a visible
    // dialog.
    return this
  }
}

/**
 * Shows a simple "Yes/No" confirmation dialog in a Fragment.
 * Automatically uses localized strings and dismisses after action.
 *
 * @param F Fragment type that implements [LocalizeOwner]
 * @param messageId String resource ID for the dialog message
 * @param positiveAction Lambda to execute when "Yes" is clicked
 * @param negativeAction Optional lambda to execute when "No" is clicked
 * @param cancellable Whether the dialog can be canceled by user actions
 *
 * @see showConfirmDialog
 */
fun <F> F.showYesNoDialog(
  @StringRes messageId: Int,
  positiveAction: () -> Unit,
  negativeAction: (() -> Unit)? = null,
  cancellable: Boolean = true
)
  where F: Fragment, F: LocalizeOwner {
  // The launch ties the dialog to the view lifecycle, so it is not started after the view scope
  // ends.
  viewLifecycleScope.launch {
    showConfirmDialog(
      ctx = requireContext(),
      message = localize(messageId),
      positiveButtonText = localize(R.string.common_dialog_action_yes),
      positiveAction = positiveAction,
      negativeButtonText = localize(R.string.common_dialog_action_no),
      negativeAction = negativeAction,
      cancellable = cancellable
    )
  }
}

/**
 * Shows a simple "Yes/No" confirmation dialog in an Activity.
 * Automatically uses localized strings and dismisses after action.
 *
 * @param A Activity type that implements [LocalizeOwner]
 * @param messageId String resource ID for the dialog message
 * @param positiveAction Lambda to execute when "Yes" is clicked
 * @param negativeAction Optional lambda to execute when "No" is clicked
 * @param cancellable Whether the dialog can be canceled by user actions
 *
 * @see showConfirmDialog
 */
fun <A> A.showYesNoDialog(
  @StringRes messageId: Int,
  positiveAction: () -> Unit,
  negativeAction: (() -> Unit)? = null,
  cancellable: Boolean = true
)
  where A: FragmentActivity, A: LocalizeOwner {
  // The Activity variant uses the activity lifecycle scope instead of a view lifecycle.
  lifecycleScope.launch {
    showConfirmDialog(
      ctx = this@showYesNoDialog,
      message = localize(messageId),
      positiveButtonText = localize(R.string.common_dialog_action_yes),
      positiveAction = positiveAction,
      negativeButtonText = localize(R.string.common_dialog_action_no),
      negativeAction = negativeAction,
      cancellable = cancellable
    )
  }
}

/**
 * Shows a confirmation dialog using string resource IDs for button texts.
 * A convenience wrapper around [showConfirmDialog] that uses @StringRes parameters.
 *
 * @param ctx The context in which to create the dialog.
 * @param title An optional dialog title. If null, the title section is hidden.
 * @param message An optional dialog message. If null, the message section is hidden.
 * @param positiveButtonTextId String resource ID for the positive action button text.
 * @param positiveAction Lambda to execute when the positive button is clicked.
 * @param negativeButtonTextId Optional string resource ID for the negative action button text.
 * @param negativeAction Lambda to execute when the negative button is clicked.
 * @param cancellable Whether the dialog can be canceled by user actions outside button clicks.
 * @param dismissOnAction If true, dialog automatically dismisses after any button click.
 *
 * @return The created [Dialog] instance for further potential customization if needed.
 *
 * @see showConfirmDialog
 */
fun showConfirmDialog(
  ctx: Context,
  title: String? = null,
  message: String? = null,
  @StringRes positiveButtonTextId: Int,
  positiveAction: (() -> Unit)? = null,
  @StringRes negativeButtonTextId: Int? = null,
  negativeAction: (() -> Unit)? = null,
  cancellable: Boolean = true,
  dismissOnAction: Boolean = true
): Dialog = showConfirmDialog(
  ctx = ctx,
  title = title,
  message = message,
  positiveButtonText = ctx.getString(positiveButtonTextId),
  positiveAction = positiveAction,
  negativeButtonText = negativeButtonTextId?.takeIf { it > 0 }?.let { ctx.getString(it) },
  // If resource is 0 or null, pass null text (hides button)
  negativeAction = negativeAction,
  cancellable = cancellable,
  dismissOnAction = dismissOnAction
)

/**
 * The receiver form the screens call: texts of the title and description, the buttons by string
 * resource (no negative button when [cancelButtonDesc] is null).
 */
fun Context.showConfirmDialog(
  title: String?,
  desc: String?,
  @StringRes confirmButtonDesc: Int,
  confirmAction: (() -> Unit)? = null,
  @StringRes cancelButtonDesc: Int? = null,
): Dialog = showConfirmDialog(
  ctx = this,
  title = title,
  message = desc,
  positiveButtonTextId = confirmButtonDesc,
  positiveAction = confirmAction,
  negativeButtonTextId = cancelButtonDesc,
)

/**
 * The receiver form with the button texts given as strings; [positiveAction] runs on confirm,
 * the negative button only closes the dialog.
 */
fun Context.showConfirmDialog(
  title: String?,
  positiveTitle: String,
  positiveAction: () -> Unit,
  negativeTitle: String?,
): Dialog = showConfirmDialog(
  ctx = this,
  title = title,
  positiveButtonText = positiveTitle,
  positiveAction = positiveAction,
  negativeButtonText = negativeTitle,
)
