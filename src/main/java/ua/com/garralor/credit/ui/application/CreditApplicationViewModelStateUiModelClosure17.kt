/*
 * Applies a transform to the birthday field of a StateUiModel, which holds a Date, and returns a
 * copy in which only that field is replaced.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.FieldUiModel
import java.util.Date

internal object CreditApplicationViewModelStateUiModelClosure17 :
    Function2<StateUiModel, (FieldUiModel<Date>) -> FieldUiModel<Date>, StateUiModel> {
    override fun invoke(
        model: StateUiModel,
        transform: (FieldUiModel<Date>) -> FieldUiModel<Date>
    ) = model.copy(birthday = transform(model.birthday))
}
