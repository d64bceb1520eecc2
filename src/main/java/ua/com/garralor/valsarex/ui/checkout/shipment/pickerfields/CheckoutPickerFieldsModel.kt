/*
 * Holds the state shown by CheckoutPickerFields and flattens the chosen packing into one line of
 * text.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields

import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.RadioButtonModel

data class CheckoutPickerFieldsModel(
    val actions: DropDownFieldModel,
    val packingVariants: List<RadioButtonModel>?,
    val packingOptions: List<CheckboxModel>?
) {
    /**
     * Only the first selected variant is used, followed by each checked option, joined with ", ";
     * e.g. variant "Box" with options "Tape" and "Gift" gives "Box, Tape, Gift".
     */
    fun joinPackingToString() = listOfNotNull(
        packingVariants?.firstOrNull { it.selected }?.text
    ).plus(
        packingOptions?.filter { it.checked }?.map { it.text } ?: listOf()
    ).joinToString()
}
