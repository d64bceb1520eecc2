/*
 * Adapts an ExtValidator<String> to a plain function: the PIN goes to validate, and its nullable
 * result is returned unchanged.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses

import ua.com.garralor.common.util.validate.ExtValidator

internal class CheckoutBonusesViewModelSetUpValidatePinClosure(private val receiver: ExtValidator<String>) : (String) -> String? {
    override fun invoke(pin: String) = receiver.validate(pin)
}
