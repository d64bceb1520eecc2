/*
 * Builds navigation directions out of the address-editing screen by delegating both routes to the
 * shared container graph's directions, passing the result code and analytics source through
 * unchanged.
 */
package ua.com.garralor.valsarex.ui.address.edit

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class EditAddressFragmentDirections private constructor() {
    companion object {
        /**
         * resultCode may be null and is forwarded as is.
         */
        fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections {
            return ContainerNavGraphDirections.toSelectCity(
                resultCode,
                fromScreen,
                fromElement
            )
        }
        fun toContainer(): NavDirections {
            return ContainerNavGraphDirections.toContainer()
        }
    }
}
