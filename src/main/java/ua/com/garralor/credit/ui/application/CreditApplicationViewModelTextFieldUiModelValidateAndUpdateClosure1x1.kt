/*
 * Recomputes a text field's error from its current text without changing the text; used for focus
 * loss and explicit validation.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

internal class CreditApplicationViewModelTextFieldUiModelValidateAndUpdateClosure1x1(
  private val validate: (String) -> String?
) : (TextFieldUiModel) -> TextFieldUiModel {
  override fun invoke(it: TextFieldUiModel) = it.copy(error = validate(it.text))
}
