/*
 * Routes the add-review-comment screen to the city picker and the container, passing both calls
 * unchanged to the matching actions of the shared container navigation graph.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AddReviewCommentFragmentDirections private constructor() {
    companion object {

        fun toSelectCity(
            resultCode: String?,
            fromScreen: Screen,
            fromElement: Element
        ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

        fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
    }
}
