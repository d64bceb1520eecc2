/*
 * Navigation targets from the address list, each delegating unchanged to the container graph's
 * directions.
 */
package ua.com.garralor.valsarex.ui.express.address.list

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
class ExpressAddressesFragmentDirections private constructor() {
    companion object {

        /**
         * Forwards all three arguments as given; resultCode may be null.
         */
        fun toSelectCity(
            resultCode: String?,
            fromScreen: Screen,
            fromElement: Element,
        ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

        fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
    }
}
