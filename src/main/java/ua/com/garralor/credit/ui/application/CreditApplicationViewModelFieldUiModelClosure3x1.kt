/*
 * Builds an update that sets the field's error to emptyError when its value is null and removes
 * the error otherwise, leaving the value untouched.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.FieldUiModel

internal class CreditApplicationViewModelFieldUiModelClosure3x1<T>(
    private val emptyError: String
) : Function1<FieldUiModel<T>, FieldUiModel<T>> {
    override fun invoke(it: FieldUiModel<T>) = it.copy(
        error = if (it.value == null) emptyError else null
    )
}
