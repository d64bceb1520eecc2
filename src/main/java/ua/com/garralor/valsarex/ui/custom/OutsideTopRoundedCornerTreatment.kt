/*
 * Material corner treatment that draws the corner as a circular arc of the given radius, scaled by
 * interpolation, curving upward above the corner point.
 */
package ua.com.garralor.valsarex.ui.custom

import android.annotation.SuppressLint
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapePath

class OutsideTopRoundedCornerTreatment(private val radius: Float) : CornerTreatment() {
    @Deprecated(
        "Deprecated in Java",
        ReplaceWith(
            "shapePath.reset(0f, -radius * interpolation, 180f, 180f - angle);\nshapePath.addArc(\n                0f,\n                -2 * radius * interpolation,\n                2 * radius * interpolation,\n                0f, 180f,\n                -angle)"
        )
    )
    @SuppressLint("RestrictedApi")
    override fun getCornerPath(
        angle: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // The start point (0, -r) is angle 180 on the oval centred at (r, -r). For example, radius
        // 8, interpolation 1 and angle 90 sweep from (0, -8) to (8, 0). Interpolation 0 collapses
        // the arc to a point.
        shapePath.reset(0F, -radius * interpolation, 180F, 180F - angle)
        shapePath.addArc(
            0f,
            -2 * radius * interpolation,
            2 * radius * interpolation,
            0f, 180f,
            -angle
        )
    }

}
