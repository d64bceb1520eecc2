/*
 * Wraps the Material outlined text field in one fixed look: full parent width, 16 sp italic text
 * shared by the input, label and placeholder, and a keyboard action of Next. The field keeps no
 * state of its own. The caller passes the current value in and receives each edit through
 * onValueChanged, so the shown text changes only when the caller recomposes with a new value.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * keyboardType has no default, so every caller must pick one; all other options fall back to
 * plain, unmasked, non-error input.
 */
@Composable
fun TextField(
    label: String,
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
) {
    // One style object is reused for the entered text, the label and the placeholder, so changing
    // it restyles all three together.
    val textStyle = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Italic
    )

    val modifier = Modifier
        .fillMaxWidth()
        .autoBringInfoViewRequest()

    // Starts from the default options and overrides only three of them; imeAction is always Next
    // whatever the caller passes, and no keyboard actions are set here.
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = capitalization,
        keyboardType = keyboardType,
        imeAction = ImeAction.Next,
    )

    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier,
        textStyle = textStyle,
        label = {
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.medium
            ) {
                // Medium content alpha dims the label against the input text, even though both use
                // the same style.
                Text(
                    text = label,
                    style = textStyle
                )
            }
        },
        // The slot is always supplied; it only draws text when a placeholder is given
        placeholder = {
            placeholder?.let { hint ->
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium
                ) {
                    Text(text = hint, style = textStyle)
                }
            }
        },
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
    )
}
