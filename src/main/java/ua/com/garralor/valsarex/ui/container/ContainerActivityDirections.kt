/*
 * Exposes navigation directions under a container-scoped name by delegating each call to
 * ContainerNavGraphDirections, with every argument passed through unchanged. The private
 * constructor blocks instances, so callers use only the companion functions.
 */
package ua.com.garralor.valsarex.ui.container

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class ContainerActivityDirections private constructor() {
    companion object {
        /**
         * resultCode may be null, while the Screen and Element of origin are required.
         */
        public fun toSelectCity(
            resultCode: String?,
            fromScreen: Screen,
            fromElement: Element
        ): NavDirections = ContainerNavGraphDirections.toSelectCity(
            resultCode,
            fromScreen,
            fromElement
        )

        public fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
    }
}
