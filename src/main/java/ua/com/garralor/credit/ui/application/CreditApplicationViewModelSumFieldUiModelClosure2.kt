/*
 * Exposes an ExtValidator's validate method as a plain String-to-error function for composition.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.util.validate.ExtValidator

internal class CreditApplicationViewModelSumFieldUiModelClosure2(
  validator: ExtValidator<String>,
) : (String) -> String? by validator::validate
