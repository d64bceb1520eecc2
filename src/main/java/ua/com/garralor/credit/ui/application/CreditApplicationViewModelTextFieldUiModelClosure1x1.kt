package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.client.unidirect.TextFieldUiModel

internal class CreditApplicationViewModelTextFieldUiModelClosure1x1(
  private val newText: String,
  private val validate: (String) -> String?
) : (TextFieldUiModel) -> TextFieldUiModel {
  // Revalidates the new text only while the field already shows an error.
  override fun invoke(it: TextFieldUiModel): TextFieldUiModel {
    // An error clears only when validation passes; a field with no error stays error-free while
    // the user types.
    return it.copy(text = newText, error = it.error?.let { validate(newText) })
  }

}
