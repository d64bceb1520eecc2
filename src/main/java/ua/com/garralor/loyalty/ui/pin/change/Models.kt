/*
 * Exposes both PIN fields of a ChangePinUi as one Validateable list, pin first.
 */
package ua.com.garralor.loyalty.ui.pin.change

import ua.com.garralor.common.client.unidirect.Validateable

val ChangePinUi.allValidateable: List<Validateable>
    get() = listOf(pin, pin2)
