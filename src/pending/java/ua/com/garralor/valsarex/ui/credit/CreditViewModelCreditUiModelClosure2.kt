/*
 * Exposes a Validator2 as a (String) -> String? function, passing each input straight to its
 * validate.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.common.util.validate.Validator2

internal class CreditViewModelCreditUiModelClosure2(
   private val validator: Validator2
) : (String) -> String? {
   override fun invoke(value: String): String? {
      return validator.validate(value)
   }
}
