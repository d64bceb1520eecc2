/*
 * Builds a state update that puts newText into a TextFieldState; a field with no error keeps error
 * null, so editing alone never raises one.
 */
package ua.com.garralor.valsarex.ui.credit

import kotlin.jvm.functions.Function1

import ua.com.garralor.valsarex.ui.credit.model.TextFieldState

internal class CreditViewModelTextFieldUiModelClosure1x1(private val newText: String, private val validate: (String) -> String) : Function1<TextFieldState, TextFieldState> {
    // Re-validates only when the field already shows an error
    override fun invoke(it: TextFieldState): TextFieldState = it.copy(
            text = newText,
            error = if (it.error != null) validate(newText) else null
    )
}
