/*
 * Callback that sets the popup's expanded state to false, then passes its item to the model's
 * onCheckedChanged.
 */
package ua.com.garralor.valsarex.ui.checkout.composable

import androidx.compose.runtime.MutableState

internal class PickerCommentChooserPopupClosure2x1x1x1(
    private val model: PickerCommentChooserModel,
    private val item: String,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        model.onCheckedChanged(item)
    }
}
