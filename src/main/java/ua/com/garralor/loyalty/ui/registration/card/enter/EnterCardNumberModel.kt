/*
 * Holds the card-number screen state, its callbacks, and two registration flags that feed derived
 * busy and completeness checks.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

data class EnterCardNumberModel(
    val value: String = "",
    val onValueChange: (value: String) -> Unit = {},
    val registerPhysical: () -> Unit = {},
    val registeringPhysical: Boolean = false,
    val registerDigital: () -> Unit = {},
    val registeringDigital: Boolean = false,
    val onUserAgreementClick: () -> Unit = {}
) {

    // True while either registration runs; physical false with digital true gives true.
    val registering get() = registeringPhysical || registeringDigital

    // A card number is complete at 13 characters.
    val valid get() = value.length == 13
}
