/*
 * Material corner treatment that draws the corner as a circular arc of the given radius, scaled by
 * interpolation, curving out to the left of the corner point.
 */
package ua.com.garralor.valsarex.ui.custom

import android.annotation.SuppressLint
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

class OutsideLeftRoundedCornerTreatment(private val radius: Float) : CornerTreatment() {
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "shapePath.reset(0f, radius * interpolation, 180f, 180f - angle);\nshapePath.addArc(-2 * radius * interpolation,\n                0f,\n                0f,\n                2 * radius * interpolation,\n                0f,\n                -angle)"
        )
    )
    @SuppressLint("RestrictedApi")
    override fun getCornerPath(
        angle: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // The start point (0, r) is angle 0 on the arc's oval, centred at (-r, r). For example,
        // radius 8, interpolation 1 and angle 90 run from (0, 8) to (-8, 0). Interpolation 0
        // collapses the arc to a point.
        shapePath.reset(0F, radius * interpolation, 180F, 180F - angle)
        shapePath.addArc(
            -2 * radius * interpolation,
            0f,
            0f,
            2 * radius * interpolation,
            0f, -angle
        )
    }

}
