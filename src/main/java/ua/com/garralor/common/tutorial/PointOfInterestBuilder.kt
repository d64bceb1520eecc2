/*
 * A mutable DSL builder that yields a PointOfInterest only once both an anchor view and a
 * description are set.
 */
package ua.com.garralor.common.tutorial

import android.view.Gravity
import android.view.View

@TutorialMarker
class PointOfInterestBuilder(var view: View?) {
    var desc: String? = null
    var onHorizontalBorder = false
    var onVerticalBorder = false
    var gravity = Gravity.BOTTOM

    /**
     * The early returns inside the argument list give null while view or desc is missing; the
     * offsets keep their zero defaults.
     */
    fun build(titleChar: Char): PointOfInterest? {
        return PointOfInterest(
        view = view ?: return null,
        gravity = gravity,
        titleChar = titleChar,
        desc = desc ?: return null,
        onHorizontalBorder = onHorizontalBorder,
        onVerticalBorder = onVerticalBorder,
    )
    }
}
