/*
 * Factory entry points for confirmation dialogs, exposed through the companion object. The
 * deprecated overload takes string resource ids and builds a ConfirmationDialog. The other takes
 * plain strings and delegates to ConfirmationDialogV2.new.
 */
package ua.com.garralor.common.client.dialog

import androidx.annotation.ColorRes

open class DialogFactory {
    companion object {
        @Deprecated(
            "must by removed in future. Don't use this builder",
            replaceWith = ReplaceWith(
                """createConfirmationDialog(title: String = "",
                                     message: String = "",
                                     positiveButtonText: String,
                                     negativeButtonText: String? = null,
                                     negativeButtonTextColorRes: Int = ConfirmationDialogV2.DEFAULT_NEGATIVE_BUTTON_TEXT_COLOR_RES,
                                     isCancellable: Boolean = true,
                                     isDismissable: Boolean = true
        )"""
            )
        )
        /**
         * The default negativeButtonTextId here is 0, not the -1 that ConfirmationDialog itself
         * defaults to, and dismissible is not passed, so it stays true.
         */
        fun createConfirmationDialog(
            title: String = "",
            message: String = "",
            positiveButtonTextId: Int,
            negativeButtonTextId: Int = 0,
            isCancellable: Boolean = true,
        ) =
            ConfirmationDialog(
                title,
                message,
                positiveButtonTextId,
                negativeButtonTextId,
                isCancellable,
            )

        /**
         * Kotlin picks this overload when positiveButtonText is given as a String; every argument,
         * including a null negativeButtonText, is passed to ConfirmationDialogV2.new in the same
         * order.
         */
        fun createConfirmationDialog(
            title: String = "",
            message: String = "",
            positiveButtonText: String,
            negativeButtonText: String? = null,
            @ColorRes negativeButtonTextColorRes: Int = ConfirmationDialogV2.DEFAULT_NEGATIVE_BUTTON_TEXT_COLOR_RES,
            isCancellable: Boolean = true,
            isDismissable: Boolean = true,
        ) = ConfirmationDialogV2.new(
            title,
            message,
            positiveButtonText,
            negativeButtonText,
            negativeButtonTextColorRes,
            isCancellable,
            isDismissable,
        )
    }
}
