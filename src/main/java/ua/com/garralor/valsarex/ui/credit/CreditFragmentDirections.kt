/*
 * Builds navigation actions for the credit screen by forwarding to the checkout graph's global
 * directions.
 */
package ua.com.garralor.valsarex.ui.credit

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ValsarexCheckoutNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CreditFragmentDirections private constructor() {
  companion object {
    /**
     * resultCode may be null; all three values are passed through unchanged.
     */
    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = ValsarexCheckoutNavGraphDirections.toSelectCity(resultCode,
        fromScreen, fromElement)

    fun toContainer(): NavDirections = ValsarexCheckoutNavGraphDirections.toContainer()
  }
}
