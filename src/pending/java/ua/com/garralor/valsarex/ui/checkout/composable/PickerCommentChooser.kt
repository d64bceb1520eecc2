/*
 * Renders a labelled dropdown for choosing one comment string from a list held in
 * PickerCommentChooserModel. PickerCommentChooser draws the label on a surface-coloured block, and
 * DropDownField shows the current choice with an arrow and opens Popup on tap. DropDownField keeps
 * the open/closed flag itself and hands the same MutableState to Popup, so both read and write one
 * value. Picking an option only reports it through onCheckedChanged; the field keeps showing
 * model.checked until the caller supplies a model with the new value.
 */
package ua.com.garralor.valsarex.ui.checkout.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.mediumColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

/**
 * Order matters: the preview takes list.first(), so it starts with comment_2.
 */
val PickerCommentIds = listOf(
    R.string.valsarex_checkout_picker_comment_2,
    R.string.valsarex_checkout_picker_comment_1,
    R.string.valsarex_checkout_picker_comment_3,
)

@Preview
@Composable
private fun PickerCommentChooser_Preview() {
    AppTheme {
        // The list is localized once and remembered; first() below relies on it being non-empty,
        // which holds for the three ids here.
        val list = remember { PickerCommentIds.map { localizeR(id = it) } }
        PickerCommentChooser(
            model = PickerCommentChooserModel(
                list = list,
                checked = list.first(),
                onCheckedChanged = {}
            )
        )
    }
}

@Composable
fun PickerCommentChooser(model: PickerCommentChooserModel) {
    // The outer Column only adds the top gap, so that gap stays outside the surface background.
    Column(modifier = Modifier.padding(top = 12.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(text = localizeR(id = R.string.valsarex_checkout_picker_comment_chooser_label))
            Spacer(modifier = Modifier.height(16.dp))
            DropDownField(model = model)
        }
    }
}

@Composable
private fun DropDownField(model: PickerCommentChooserModel) {
    // The open flag lives here rather than in the model, so it is lost if this field leaves
    // composition.
    val expanded = remember { mutableStateOf(false) }

    // The whole Box is clickable, so taps on the arrow icon also toggle the menu.
    Box(modifier = Modifier.clickable {
        expanded.value = !expanded.value
    }) {
        Text(
            text = model.checked,
            modifier = Modifier
                .fillMaxWidth()
                .border(border = BorderStroke(1.dp, mediumColor), shape = CircleShape)
                .padding(horizontal = 20.dp, vertical = 8.dp)
        )
        // A null content description marks the arrow as decorative; it is drawn over the text's
        // right end.
        Icon(
            Icons.Default.ArrowDropDown,
            null,
            modifier = Modifier
                .padding(end = 12.dp)
                .align(Alignment.CenterEnd)
        )
    }
    Popup(expandedState = expanded, model = model)
}

@Composable
private fun Popup(expandedState: MutableState<Boolean>, model: PickerCommentChooserModel) {
    // Dismissing by tapping outside only closes the menu; `onCheckedChanged` is not called, so the shown
    // value stays as it was.
    DropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
        // Each option is passed back unchanged, so duplicate strings appear as separate items.
        model.list.forEach { option ->
            DropdownMenuItem(
                onClick = {
                    model.onCheckedChanged(option)
                    expandedState.value = false
                }
            ) {
                Text(text = option)
            }
        }
    }
}
