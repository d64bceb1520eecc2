/*
 * Draws the packing and comment part of a checkout picker on the surface color. PickerFields is
 * the entry point: it passes the model's packingVariants and packingOptions to Packing and its
 * actions dropdown model to PickerCommentField. Both sections put a Header above their controls.
 * Packing shows radio buttons in a wrapping row and checkboxes in a column.
 */
package ua.com.garralor.valsarex.ui.checkout.pickerfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Checkbox
import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownField
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.RadioButton
import ua.tortevio.core.ui.compose.RadioButtonModel
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

/**
 * Holds three string resource ids in list order, so comment_2 comes first, not comment_1.
 */
val PickerCommentIds = listOf(
    R.string.valsarex_checkout_picker_comment_2,
    R.string.valsarex_checkout_picker_comment_1,
    R.string.valsarex_checkout_picker_comment_3
)

@Composable
internal fun PickerFields(model: PickerFieldsModel) {
    // The top padding comes before the background, so the 12dp gap above stays outside the surface
    // color. The 16dp vertical padding falls inside it.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .background(color = MaterialTheme.colors.surface)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header label in each section lines up at 18dp from the edge: 12dp here plus 6dp
        // inside Packing, and 16dp for the comment field plus 2dp on its header.
        Packing(
            modifier = Modifier.padding(horizontal = 12.dp),
            packingVariants = model.packingVariants,
            packingOptions = model.packingOptions,
        )
        PickerCommentField(
            modifier = Modifier.padding(horizontal = 16.dp),
            model = model.actions,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Packing(
    modifier: Modifier = Modifier,
    packingVariants: List<RadioButtonModel>?,
    packingOptions: List<CheckboxModel>?
) {
    // Nothing is shown when there are neither variants nor options
    if (packingVariants != null || packingOptions != null) {
        // An empty but non-null list still passes the check above, so the header shows with no
        // controls under it.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Header(
                label = localizeR(R.string.mc_checkout_picker_packing_label),
                modifier = Modifier.padding(horizontal = 6.dp),
            )
            // When variants is null, no row is added. Otherwise buttons wrap onto new lines once
            // the width runs out, with 24dp gaps.
            packingVariants?.let { radioButtons ->
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    radioButtons.forEach { radioButtonModel ->
                        RadioButton(model = radioButtonModel)
                    }
                }
            }
            // Checkboxes stack with no spacing between them, unlike the 24dp gaps between radio
            // buttons.
            packingOptions?.let { checkboxes ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    checkboxes.forEach { checkboxModel ->
                        Checkbox(model = checkboxModel)
                    }
                }

            }
        }
    }
}

@Composable
private fun PickerCommentField(
    modifier: Modifier = Modifier,
    model: DropDownFieldModel
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            label = localizeR(R.string.valsarex_checkout_picker_comment_label),
            modifier = Modifier.padding(horizontal = 2.dp)
        )
        // The dropdown gets the whole model, so its choices and selection all come from
        // model.actions.
        DropDownField(model = model)
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    label: String,
) {
    // Both section labels share this fixed 16sp size.
    Text(
        text = label,
        modifier = modifier,
        fontSize = 16.sp,
    )
}
