/*
 * Builds an update for a field that sets a new value, stores the text the format function gives
 * for it, and clears any earlier error.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.FieldUiModel

internal class CreditApplicationViewModelFieldUiModelClosure2x1<T>(
    private val newValue: T,
    private val format: (T) -> String
) : Function1<FieldUiModel<T>, FieldUiModel<T>> {
    override fun invoke(it: FieldUiModel<T>) = it.copy(
        value = newValue,
        valueText = format(newValue),
        error = null
    )
}
