/*
 * Renders a cart item's comment field entirely from a CartItemCommentFieldModel, sending both
 * typing and the clear action through the model's onValueChange callback. Nothing is stored here:
 * the text, error flag, clear icon and spinner are read from the model on each recomposition, so
 * the shown text only changes once the caller supplies a model with the new value.
 */
package ua.com.garralor.valsarex.ui.cart.split

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.TextFieldPlaceholder
import ua.tortevio.core.ui.compose.UnderlinedTextField
import ua.tortevio.core.ui.compose.autoBringInfoViewRequest
import ua.com.garralor.common.R

@Composable
public fun CartItemCommentField(
    modifier: Modifier = Modifier, placeholder: String, model: CartItemCommentFieldModel
) {
    // A null value shows as an empty field.
    val value: String = (model.value ?: "")
    val isError: Boolean = model.failed
    UnderlinedTextField(
        value,
        onValueChange = { onValueChange(model, it) },
        modifier.autoBringInfoViewRequest(),
        placeholder = {
            textFieldPlaceholder(placeholder)
        },
        trailingIcon = {
            trailingIcons(model)
        },
        isError = isError
    )
}

private fun onValueChange(model: CartItemCommentFieldModel, value: String) {
    Log.d("COTTER", "onValueChange() value: $value")
    model.onValueChange(value)
}

@Composable
private fun textFieldPlaceholder(placeholder: String) {
    TextFieldPlaceholder(placeholder)
}

@Composable
private fun trailingIcons(model: CartItemCommentFieldModel) {
    val value: String? = model.value
    // The clear icon needs non-empty text; clearing then sends an empty string, never null.
    if (value != null && value.length > 0) {
        Image(R.drawable.ic_edit_text_cancel, modifier = Modifier.clickable {
            clearValue(model)
        })
    }
    // The spinner can appear together with the clear icon.
    val isSetting: Boolean = model.setting
    if (isSetting) {
        CircularProgressIndicator(Modifier.size(24.dp))
    }
}

private fun clearValue(model: CartItemCommentFieldModel) {
    model.onValueChange("")
}
