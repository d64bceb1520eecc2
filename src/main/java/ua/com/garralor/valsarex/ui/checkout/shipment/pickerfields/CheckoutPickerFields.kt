/*
 * Renders the checkout picker section as a padded surface: a packing block with a wrapping row of
 * radio buttons and a column of checkboxes, then a titled drop-down bound to the model's actions.
 * Data flows one way from CheckoutPickerFieldsModel into the core components, and this code keeps
 * no state of its own. Selection changes are therefore held by the radio, checkbox and drop-down
 * models. The packing block is skipped when both packing lists are null, while the comment title
 * and drop-down always show.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.Checkbox
import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownField
import ua.tortevio.core.ui.compose.RadioButton
import ua.tortevio.core.ui.compose.RadioButtonModel
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Composable
fun CheckoutPickerFields(
    model: CheckoutPickerFieldsModel
) {
    Surface(
        modifier = Modifier.padding(top = 12.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            CheckoutPickerPacking(
                packingVariants = model.packingVariants,
                packingOptions = model.packingOptions
            )

            // The 28 dp top padding is applied even when the packing block is skipped, so the
            // drop-down then sits lower than the surface's own padding alone would place it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp)
            ) {
                Header(
                    modifier = Modifier
                        .padding(bottom = 16.dp),
                    text = localizeR(R.string.valsarex_checkout_picker_comment_label)
                )

                DropDownField(
                    model = model.actions,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun CheckoutPickerPacking(
    modifier: Modifier = Modifier,
    packingVariants: List<RadioButtonModel>?,
    packingOptions: List<CheckboxModel>?
) {
    // Nothing to show when neither variants nor options are present
    if (packingVariants == null && packingOptions == null) return

    // An empty but non-null list passes the null check above, so the packing title still appears
    // with no controls under it.
    Column(modifier = modifier.fillMaxWidth()) {
        Header(
            modifier = Modifier
                .padding(bottom = 8.dp),
            text = localizeR(R.string.mc_checkout_picker_packing_label))

        // FlowRow wraps variants onto further lines when the width runs out, keeping 24 dp between
        // items.
        packingVariants?.let { variants ->
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                variants.forEach { model->
                    RadioButton(model = model)
                }
            }
        }

        // Options stack vertically below the variant row, one checkbox per model in list order.
        packingOptions?.let {
            Column {
                it.forEach {
                    Checkbox(model = it)
                }
            }
        }
    }
}

/**
 * Any caller modifier is applied first, and the 2 dp horizontal inset is added after it.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    text: String
) = Text(
    modifier = modifier.padding(horizontal = 2.dp),
    text = text,
    style = MaterialTheme.typography.titleMedium
)
