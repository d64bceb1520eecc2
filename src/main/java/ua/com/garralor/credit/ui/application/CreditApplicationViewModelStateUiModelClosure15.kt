/*
 * Exposes a Validator's validate call for strings as a function that returns a nullable message.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.util.validate.Validator

internal class CreditApplicationViewModelStateUiModelClosure15(
    private val receiver: Validator<String>
) : Function1<String, String?> {
    override fun invoke(value: String) = receiver.validate(value)
}
