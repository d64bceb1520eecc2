/*
 * Exposes a navigation action to the city screen that hands the mode and source screen unchanged
 * to the container graph's toCity directions.
 */
package ua.com.garralor.valsarex.ui.address.form

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.city.CityMode

abstract class AddressFormFragmentDirections {
    companion object {
        fun toCity(
            mode: CityMode,
            from: Screen,
        ): NavDirections = ContainerNavGraphDirections.toCity(mode, from)
    }
}
