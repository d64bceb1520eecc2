/*
 * Builds a flow holding the checkout picker form: a comment drop-down, packing-variant radio
 * buttons and packing-option checkboxes. The flow starts at null and gets a model only when dodo
 * is true, set from a coroutine once the comments are localized. Every control's callback passes a
 * pure transform function to the shared update, which rewrites the current model in the flow.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.coroutines.notNullUpdate
import ua.tortevio.core.ui.compose.CheckboxModel
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.RadioButtonModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.BigCart

/**
 * The first id in this list becomes the initially selected comment.
 */
val pickerCommentIds = listOf(
    R.string.valsarex_checkout_picker_comment_2,
    R.string.valsarex_checkout_picker_comment_1,
    R.string.valsarex_checkout_picker_comment_3,
)

fun CheckoutPickerFieldsModelFlow(
    coroutineScope: CoroutineScope,
    localize: Localize,
    dodo: Boolean,
    packing: BigCart.Dodo.Packing?
): StateFlow<CheckoutPickerFieldsModel?> {
    val model = MutableStateFlow<CheckoutPickerFieldsModel?>(null)
    // When dodo is false no coroutine starts, so the returned flow stays null.
    if (dodo)
        coroutineScope.launch {
            val list = pickerCommentIds.map { localize(it) }
            // Updates are applied only while the flow holds a model
            model.value = CheckoutPickerFieldsModel(list, packing, model::notNullUpdate)
        }
    return model
}

private fun CheckoutPickerFieldsModel(
    comments: List<String>,
    packing: BigCart.Dodo.Packing?,
    update: ((CheckoutPickerFieldsModel) -> CheckoutPickerFieldsModel) -> Unit
): CheckoutPickerFieldsModel {
    // comments.first() throws on an empty list; here it always gets the three entries of
    // pickerCommentIds.
    val actions = DropDownFieldModel(
        items = comments,
        selected = comments.first(),
        onSelected = { comment -> update { applyComment(comment, it) } },
    )
    // A null packing, or null variants or options, leaves that group null; otherwise the first
    // variant starts selected and no option starts checked.
    val variants = packing?.variants?.mapIndexed { i, value ->
        RadioButtonModel(
            text = value.label,
            selected = i == 0,
            onSelected = { update { selectPackingVariant(value, it) } },
        )
    }
    val options = packing?.options?.map { value ->
        CheckboxModel(
            text = value.label,
            checked = false,
            onCheckedChanged = { _ -> update { togglePackingOption(value, it) } },
        )
    }
    return CheckoutPickerFieldsModel(actions, variants, options)
}

private fun applyComment(
    comment: String,
    model: CheckoutPickerFieldsModel
): CheckoutPickerFieldsModel = model.copy(actions = model.actions.copy(selected = comment))

/**
 * Matches by label text, so for variants A and B, choosing B gives selected flags false, true;
 * variants with equal labels are all selected together.
 */
private fun selectPackingVariant(
    packingVariant: BigCart.Dodo.Packing.Value,
    model: CheckoutPickerFieldsModel,
): CheckoutPickerFieldsModel {
    return model.copy(
        packingVariants = model.packingVariants?.map { value ->
            value.copy(selected = value.text == packingVariant.label)
        }
    )
}

/**
 * Flips only the checkboxes whose text equals the option's label and keeps the rest unchanged.
 */
private fun togglePackingOption(
    packingOption: BigCart.Dodo.Packing.Value,
    model: CheckoutPickerFieldsModel,
): CheckoutPickerFieldsModel {
    return model.copy(
        packingOptions = model.packingOptions?.map { value ->
            value.copy(
                checked = if (value.text == packingOption.label) {
                    !value.checked
                } else value.checked
            )
        }
    )
}
