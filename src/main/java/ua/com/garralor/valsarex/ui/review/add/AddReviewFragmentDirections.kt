/*
 * Builds navigation actions for the add-review screen; each one delegates to
 * ContainerNavGraphDirections and returns its NavDirections unchanged.
 */
package ua.com.garralor.valsarex.ui.review.add

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

class AddReviewFragmentDirections private constructor() {
    companion object {
        /**
         * Passes all three arguments through as given, including a null resultCode.
         */
        fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element): NavDirections =
            ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

        fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
    }
}
