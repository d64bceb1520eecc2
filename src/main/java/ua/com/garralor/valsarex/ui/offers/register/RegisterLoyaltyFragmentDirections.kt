/*
 * Gives the register loyalty screen's navigation targets by forwarding to the container graph's
 * shared actions, with arguments passed through unchanged. The private constructor leaves only the
 * companion functions.
 */
package ua.com.garralor.valsarex.ui.offers.register

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class RegisterLoyaltyFragmentDirections private constructor() {

    companion object {

        fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections =
            ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

        fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()

    }

}
