/*
 * Exposes an ExtValidator's validate call as a function from a string to a nullable message.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.util.validate.ExtValidator

internal class CreditApplicationViewModelStateUiModelClosure10(
    private val receiver: ExtValidator<String>
) : Function1<String, String?> {
    override fun invoke(value: String) = receiver.validate(value)
}
