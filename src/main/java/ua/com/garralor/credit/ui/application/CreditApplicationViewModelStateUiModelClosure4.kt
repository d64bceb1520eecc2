/*
 * Applies a transform to the store field of a StateUiModel, which holds the chosen Store, and
 * returns a copy in which only that field is replaced.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.FieldUiModel
import ua.com.garralor.common.sdk.Store

internal object CreditApplicationViewModelStateUiModelClosure4 :
    Function2<StateUiModel, (FieldUiModel<Store>) -> FieldUiModel<Store>, StateUiModel> {
    override fun invoke(
        model: StateUiModel,
        transformField: (FieldUiModel<Store>) -> FieldUiModel<Store>
    ) = model.copy(store = transformField(model.store))
}
