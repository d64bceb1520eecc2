/*
 * Stores the validation result of a field's current text as its error.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function1

import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal class CreditViewModelTextFieldUiModelValidateAndUpdateClosure1x1(private val validate: (String) -> String) : Function1<TextFieldState, TextFieldState> {
    /**
     * Inactive fields come back as the same instance, without validation.
     */
    override fun invoke(it: TextFieldState): TextFieldState =
        if (!it.isActive) it else it.copy(error = validate(it.text))
}
