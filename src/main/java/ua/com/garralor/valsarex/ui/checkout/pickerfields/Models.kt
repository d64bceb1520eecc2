/*
 * Builds the checkout picker-field model from comment strings and optional packing data, and wires
 * each control's callback to a private handler. Each handler hands the caller's update function a
 * transformation from the current model to a new one, so state is kept by the caller, not here. At
 * first the first comment and the first packing variant are selected, and every option is
 * unchecked.
 */
package ua.com.garralor.valsarex.ui.checkout.pickerfields

import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.RadioButtonModel
import ua.com.garralor.valsarex.repo.Packing

/**
 * The comments list must be non-empty, because first() throws on an empty list. With null packing,
 * both packing lists are null.
 */
internal fun PickerFieldsModel(
    comments: List<String>,
    packing: Packing?,
    update: ((PickerFieldsModel) -> PickerFieldsModel) -> Unit,
): PickerFieldsModel = PickerFieldsModel(
    actions = DropDownFieldModel(
        items = comments,
        selected = comments.first(),
        onSelected = { selectedComment ->
            onDropDownSelected(update, selectedComment)
        }
    ),
    packingVariants = packing
        ?.variants
        ?.mapIndexed { index, value ->
            RadioButtonModel(
                text = value.label,
                selected = index == 0,
                onSelected = { onRadioSelected(update, value) },
            )
        },
    packingOptions = packing
        ?.options
        ?.map { value ->
            CheckboxModel(
                text = value.label,
                checked = false,
                onCheckedChanged = { checked ->
                    onCheckboxChanged(update, value, checked)
                }
            )
        }
)

/**
 * Only the dropdown's selected value changes; every other field is copied from the model the
 * update function passes in.
 */
private fun onDropDownSelected(
    onUi: ((PickerFieldsModel) -> PickerFieldsModel) -> Unit,
    selectedComment: String,
) {
    onUi {
        it.copy(
            actions = it.actions.copy(
                selected = selectedComment
            )
        )
    }
}

/**
 * Matching is by label text, so a variant is selected exactly when its text equals the picked
 * label, and all others are cleared.
 */
private fun onRadioSelected(
    onUi: ((PickerFieldsModel) -> PickerFieldsModel) -> Unit,
    value: Packing.Value
) {
    onUi {
        it.copy(
            packingVariants = it.packingVariants?.map { radioModel ->
                radioModel.copy(
                    selected = radioModel.text == value.label
                )
            }
        )
    }
}

// Toggles the option matching the clicked label; the passed state is not used.
private fun onCheckboxChanged(
    onUi: ((PickerFieldsModel) -> PickerFieldsModel) -> Unit,
    value: Packing.Value,
    checked: Boolean
) {
    // Options with other labels keep their flags, and a null options list stays null.
    onUi {
        it.copy(
            packingOptions = it.packingOptions?.map { checkboxModel ->
                checkboxModel.copy(
                    checked = if (checkboxModel.text == value.label)
                        !checkboxModel.checked
                    else
                        checkboxModel.checked
                )
            }
        )
    }
}
