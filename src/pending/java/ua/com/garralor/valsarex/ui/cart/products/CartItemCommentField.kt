/*
 * Renders a cart item's comment as an underlined text field driven entirely by
 * CartItemCommentFieldModel. The displayed text comes from the model and every edit goes back
 * through its callback, so the caller holds the state and must feed updated values back in. The
 * trailing area adds a clear button and a syncing spinner, and a mapper builds the model from a
 * CartItemComment.
 */
package ua.com.garralor.valsarex.ui.cart.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.TextFieldPlaceholder
import ua.tortevio.core.ui.compose.UnderlinedTextField
import ua.tortevio.core.ui.compose.autoBringInfoViewRequest
import ua.com.garralor.common.R
import ua.com.garralor.valsarex.service.cart.CartItemComment

@Composable
fun CartItemCommentField(
    modifier: Modifier = Modifier,
    placeholder: String,
    model: CartItemCommentFieldModel
) {
    UnderlinedTextField(
        value = model.value.orEmpty(),
        onValueChange = model.onValueChange,
        modifier = modifier
            .autoBringInfoViewRequest(),
        placeholder = { TextFieldPlaceholder(placeholder = placeholder) },
        trailingIcon = {
            model.value?.let {
                // A null or empty value shows no clear button.
                if (it.isNotEmpty()) {
                    Image(
                        modifier = Modifier.clickable {
                            // Clearing reuses the edit callback, so it follows the same update
                            // path as typing.
                            model.onValueChange("")
                        },
                        resId = R.drawable.ic_edit_text_cancel
                    )
                }
            }
            if (model.syncing) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    )
}

/**
 * Copies the comment's value and its syncing and failed flags, and takes only the edit callback
 * from the caller.
 */
fun CartItemComment.toCartItemCommentFieldModel(
    onValueChange: (String) -> Unit
): CartItemCommentFieldModel =
    CartItemCommentFieldModel(
        value = value,
        onValueChange = onValueChange,
        syncing = syncing,
        failed = failed
    )
