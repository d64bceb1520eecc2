/*
 * Holds the checkout picker state and flattens the chosen packing into one string.
 */
package ua.com.garralor.valsarex.ui.checkout.pickerfields

import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.RadioButtonModel

internal data class PickerFieldsModel(
    val actions: DropDownFieldModel,
    val packingVariants: List<RadioButtonModel>?,
    val packingOptions: List<CheckboxModel>?,
) {
    /**
     * Takes the first selected variant, then the checked options, joined by ", "; null lists add
     * nothing, so no selection gives an empty string.
     */
    fun joinPackingToString(): String =
        listOfNotNull(packingVariants?.firstOrNull { it.selected }?.text)
            .plus(packingOptions?.filter { it.checked }?.map { it.text } ?: emptyList())
            .joinToString()
}
