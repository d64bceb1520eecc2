/*
 * Adapts a Validator2 into a (String) -> String? function whose result is exactly what validate
 * returns.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.common.util.validate.Validator2

internal class CreditViewModelCreditUiModelClosure4(
   private val validator: Validator2
) : (String) -> String? {
   override fun invoke(value: String): String? {
      return validator.validate(value)
   }
}
