/*
 * Applies a transform to the phone text field of a StateUiModel and returns a copy in which only
 * that field is replaced.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

internal object CreditApplicationViewModelStateUiModelClosure7 :
    Function2<StateUiModel, (TextFieldUiModel) -> TextFieldUiModel, StateUiModel> {
    override fun invoke(
        model: StateUiModel,
        transform: (TextFieldUiModel) -> TextFieldUiModel
    ) = model.copy(phone = transform(model.phone))
}
