/*
 * Shows a confirmation dialog as a fragment, with a title, an optional message, a positive button
 * and an optional negative button on the common dialog layout. new() stores every option in the
 * arguments Bundle, the lazy properties read them back, and setUpView applies them once the view
 * exists. Button clicks go through companion helpers that may dismiss the dialog and then run the
 * stored action. Cancel and dismiss events are forwarded to optional listeners.
 */
package ua.com.garralor.common.client.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import kotlin.LazyThreadSafetyMode.NONE
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.common.databinding.CommonDialogBinding
import ua.com.garralor.common.extension.setTextColorRes
import ua.com.garralor.common.extension.setTextOrHide

class ConfirmationDialogV2 :
  BaseDialogFragment<CommonDialogBinding>(CommonDialogBinding::inflate) {
  private var positiveAction: (() -> Unit)? = null
  private var negativeAction: (() -> Unit)? = null
  private var onCancelListener: (() -> Unit)? = null
  private var onDismissListener: (() -> Unit)? = null

  /**
   * Bundle.getBoolean gives false for a missing key, so the true default applies only when
   * arguments is null.
   */
  private val cancelable by lazy(NONE) {
    arguments?.getBoolean("key_is_cancellable") ?: true
  }

  private val isDismissible by lazy(NONE) {
    arguments?.getBoolean("key_is_dismissable") ?: true
  }

  private val title by lazy(NONE) {
    arguments?.getString("key_title").orEmpty()
  }

  private val message by lazy(NONE) {
    arguments?.getString("key_message").orEmpty()
  }

  private val positiveButtonText by lazy(NONE) {
    arguments?.getString("key_positive_button_text").orEmpty()
  }

  /**
   * A null negative text passed to new() becomes an empty string here.
   */
  private val negativeButtonText by lazy(NONE) {
    arguments?.getString("key_negative_button_text").orEmpty()
  }

  /**
   * Gives -1 only when arguments is null; a bundle without the key yields 0.
   */
  private val negativeButtonTextColorRes by lazy(NONE) {
    arguments?.getInt("key_negative_button_text_color") ?: -1
  }

  companion object {
    @ColorRes
    val DEFAULT_NEGATIVE_BUTTON_TEXT_COLOR_RES = R.color.red

    fun new(
      title: String,
      message: String = "",
      positiveButtonText: String,
      negativeButtonText: String? = null,
      @ColorRes negativeButtonTextColorRes: Int = DEFAULT_NEGATIVE_BUTTON_TEXT_COLOR_RES,
      isCancellable: Boolean = true,
      isDismissable: Boolean = true
    ) = ConfirmationDialogV2().apply {
      arguments = Bundle().apply {
        putString("key_title", title)
        putString("key_message", message)
        putString("key_positive_button_text", positiveButtonText)
        putString("key_negative_button_text", negativeButtonText)
        putInt("key_negative_button_text_color", negativeButtonTextColorRes)
        putBoolean("key_is_cancellable", isCancellable)
        putBoolean("key_is_dismissable", isDismissable)
      }
    }

    /**
     * If isDismissible is false, the dialog stays open, but the action still runs.
     */
    private fun onPositiveClick(dialog: ConfirmationDialogV2, view: View) {
      if (dialog.isDismissible) dialog.dialog?.dismiss()
      dialog.positiveAction?.invoke()
    }

    private fun onNegativeClick(dialog: ConfirmationDialogV2, view: View) {
      if (dialog.isDismissible) dialog.dialog?.dismiss()
      dialog.negativeAction?.invoke()
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    onCancelListener?.invoke()
  }

  /**
   * setStyle must run before the dialog is created, so it goes in onCreate rather than later.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      STYLE_NO_TITLE,
      R.style.DialogStyleTheme
    )
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissListener?.invoke()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpView()
  }

  private fun setUpView() {
    // The flag is set on both the dialog and the fragment, and outside touches follow the same
    // value.
    dialog?.setCancelable(cancelable)
    isCancelable = cancelable
    dialog?.setCanceledOnTouchOutside(cancelable)

    binding.apply {
      titleTv.setTextOrHide(title)

      messageTv.setTextOrHide(message)

      positiveBtn.apply {
        setText(positiveButtonText)

        setOnClickListener { view -> onPositiveClick(this@ConfirmationDialogV2, view) }
      }

      // An empty text means no negative button: the button is hidden and never gets a click
      // listener.
      if (negativeButtonText.isEmpty()) negativeBtn.visibility = View.GONE
      else {

        negativeBtn.apply {
          setText(negativeButtonText)

          setTextColorRes(negativeButtonTextColorRes)

          setOnClickListener { view -> onNegativeClick(this@ConfirmationDialogV2, view) }
        }
      }

    }

  }

  /**
   * Returns this so it chains after new(), e.g. new(...).setPositiveAction { }.
   */
  fun setPositiveAction(action: () -> Unit): ConfirmationDialogV2 {
    positiveAction = action
    return this
  }
}
