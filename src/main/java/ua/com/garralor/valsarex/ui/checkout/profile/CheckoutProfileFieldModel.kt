/*
 * Holds one checkout field's text, change callback, validator and error message. By default the
 * field is empty, has no error and ignores input.
 */
package ua.com.garralor.valsarex.ui.checkout.profile

import ua.com.garralor.common.util.validate.Validator

data class CheckoutProfileFieldModel(
    val value: String = "",
    val onValueChange: (String) -> Unit = ::ignoreValue,
    val validator: Validator<String>,
    val error: String? = null
){
    companion object {
        private fun ignoreValue(value:String){}
    }
}
