/*
 * Draws a rounded quantity stepper with a minus button, a centered decimal text field showing a
 * unit suffix, and a plus button. While the user types, the text lives in local state, is
 * normalized by the quantity's meta on every keystroke, and is shown in place of the formatted
 * model value. Pressing Done on the keyboard, or clicking an enabled button, runs the commit step.
 * That step parses the text into a ProductQty for onValueCommit and then clears focus. The preview
 * helpers build sample models with no-op callbacks.
 */
package ua.com.garralor.valsarex.ui.product.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.compose.visualtransformation.SuffixVisualTransformation
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta

@Composable
fun QtyField(
    modifier: Modifier = Modifier,
    model: QtyFieldModel,
    textSize: TextUnit = 16.sp,
    buttonSize: Dp = 48.dp,
) {
    val meta = model.value.meta
    val focusManager = LocalFocusManager.current
    // Null means nothing is being edited, so the field shows the formatted model value.
    val editValue = remember { mutableStateOf<String?>(null) }
    // Commits the edited text as a new quantity (if it parses) and drops focus
    val commit = remember(model, meta, focusManager) {
        {
            // Text that does not parse, such as "" or ".", is kept in the field, but focus is
            // still cleared below.
            editValue.value?.toFloatOrNull()?.let { editableValue ->
                val value = ProductQty(editableValue, meta)
                model.onValueCommit(value)
                // Resetting to null makes the field show model.value again once the parent
                // supplies the committed quantity.
                editValue.value = null
            }
            focusManager.clearFocus()
        }
    }
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(color = semilightColor),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircleButton(
            R.drawable.mc_minus, buttonSize, model.decrease, commit
        )
        BasicTextField(
            modifier = Modifier.weight(1f, fill = true),
            value = editValue.value ?: remember(model.value) { model.value.format(false) },
            onValueChange = {
                editValue.value = meta.normalize(it)
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Decimal
            ),
            keyboardActions = KeyboardActions(
                onDone = { commit() }
            ),
            textStyle = TextStyle(
                fontSize = textSize,
                textAlign = TextAlign.Center
            ),
            visualTransformation = remember(meta) {
                // The suffix is only applied to the display, so the edited text holds just the
                // number and can be parsed by toFloatOrNull.
                SuffixVisualTransformation(" ${meta.unit}")
            },
        )
        CircleButton(
            R.drawable.mc_plus, buttonSize, model.increase, commit
        )
    }
}

@Composable
private fun CircleButton(
    icon: Int,
    size: Dp,
    model: QtyFieldButtonModel?,
    invokeAfterClick: () -> Unit
) {
    IconButton(
        modifier = Modifier
            .size(size)
            .padding(1.dp),
        onClick = { model?.onClick?.let {
            it()
            // The button action runs first, then any pending typed value is committed and focus is
            // dropped.
            invokeAfterClick()
        } },
        enabled = model?.onClick != null
    ) {
        Image(icon)
        // The spinner is drawn over the icon while processing.
        if (model?.processing == true) CircularProgressIndicator()
    }
}

/**
 * The decimal flag defaults from the value: 2.5 gives true and 2.0 gives false.
 */
fun PreviewProductQty(
    value: Float = 0f,
    decimal: Boolean = value % 1.0 != 0.0
): ProductQty = ProductQty(value, ProductQtyMeta(decimal, 1.0f))

fun PreviewQtyFieldModel(value: Float): QtyFieldModel {
    val qty = PreviewProductQty(value)
    val increase = QtyFieldButtonModel(true) {}
    val decrease = QtyFieldButtonModel(false) {}
    // Decrease comes before increase, matching the QtyFieldModel parameter order.
    return QtyFieldModel(qty, {}, decrease, increase)
}
