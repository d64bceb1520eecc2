/*
 * Wraps a Validator as a (String) -> String? function that returns validate's result unchanged.
 */
package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.common.util.validate.Validator

internal class CreditViewModelCreditUiModelClosure10(
   private val validator: Validator
) : (String) -> String? {
   override fun invoke(value: String): String? {
      return validator.validate(value)
   }
}
