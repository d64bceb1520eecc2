package ua.com.garralor.valsarex.ui.credit

import ua.com.garralor.common.util.validate.Validator

/**
 * Runs the user input for the ID card through validation.
 *
 */
internal class CreditViewModelIdCardUiModelClosure(
   private val validator: Validator
) : (String) -> String? {
   /**
    * Returns the validator's message for the entered ID card value, or null when it passes.
    */
   override fun invoke(value: String): String? {
      return validator.validate(value)
   }
}
