/*
 * Presents an ExtValidator's validate method as a String-to-nullable-String function for pins; the
 * receiver given at construction must be an ExtValidator, or invoke throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import kotlin.jvm.internal.FunctionReferenceImpl

import ua.com.garralor.common.util.validate.ExtValidator

internal class CheckoutBonusesViewModelSetUpValidatePinClosure(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ExtValidator::class.java, "validate", "validate(Ljava/lang/Object;)Ljava/lang/String;", 0
),
    Function1<String, String?> {

    override fun invoke(pin: String): String? = (receiver as ExtValidator).validate(pin)
}
