/*
 * Exposes a city-screen navigation action for the checkout graph by passing the mode and origin
 * screen straight to ContainerNavGraphDirections.toCity.
 */
package ua.com.garralor.valsarex

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.city.CityMode

abstract class CheckoutNavGraphDirections private constructor() {
  public companion object {
    public fun toCity(mode: CityMode, from: Screen): NavDirections = ContainerNavGraphDirections.toCity(mode,
        from)
  }
}
