/*
 * Gives the filters screen its navigation actions by forwarding to the container graph's
 * directions, which return NavDirections for city selection or the container.
 */
package ua.com.garralor.valsarex.common.filters

import androidx.navigation.NavDirections

import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * With a private constructor, the companion functions are the only entry points.
 */
internal class FiltersFragmentDirections private constructor() {
  companion object {
    /**
     * The arguments, including a null resultCode, are passed on unchanged.
     */
    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections =
      ContainerNavGraphDirections.toSelectCity(
        resultCode,
        fromScreen,
        fromElement
      )

    fun toContainer(): NavDirections =
      ContainerNavGraphDirections.toContainer()
  }
}
