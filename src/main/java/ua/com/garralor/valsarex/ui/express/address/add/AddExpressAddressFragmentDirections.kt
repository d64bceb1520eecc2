/*
 * Gives the add-address screen two navigation targets, each built by delegating to the shared
 * container graph's directions with identical arguments.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.navigation.NavDirections

import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class AddExpressAddressFragmentDirections private constructor() {

    companion object {
        /**
         * The resultCode may be null; fromScreen and fromElement are forwarded untouched.
         */
        fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections =
            ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

        fun toContainer(): NavDirections =
            ContainerNavGraphDirections.toContainer()
    }
}
