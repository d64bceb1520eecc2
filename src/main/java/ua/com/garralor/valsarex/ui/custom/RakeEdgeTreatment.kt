/*
 * Draws an edge as a row of n equal segments, each a 90° arc followed by a straight line back to
 * the edge line at y = 0, and ends with a line to the edge's full length.
 */
package ua.com.garralor.valsarex.ui.custom

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.sqrt

class RakeEdgeTreatment(
    private val rakeSize: Float,
    private val rakeRadius: Float,
    private val inside: Boolean
) : EdgeTreatment() {

    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        val middleOfRake = rakeSize * 2 * rakeSize

        // The segment count is length divided by sqrt(2·rakeSize²). For example, rakeSize 4 and
        // length 100 give sqrt(32) ≈ 5.66, so n = 17, each segment is 5.88 wide and rakeHeight is
        // 2.94. If length is shorter than that root, n is 0 and only the final line is drawn.
        val n = (length / sqrt(middleOfRake)).toInt()
        val rakeWidth = length / n
        val rakeHeight = rakeWidth / 2f

        val rakeRadiusSq = rakeRadius * rakeRadius
        val arcSize = sqrt(rakeRadiusSq / 2.0).toFloat()
        val diameter = arcSize * 2f
        val diameterDoubled = diameter * 2f

        repeat(n) {
            val itemLeft = (it * rakeWidth)
            val arcCenter = itemLeft + rakeHeight

            val lefArc = arcCenter - diameter
            // The arc's box is 2·diameter wide and tall, with one horizontal side at
            // ±rakeHeight·interpolation. At interpolation 0 that side lies on the edge line, and
            // inside picks which side of the edge the box extends to.
            val bottomArc = if (inside) {
                rakeHeight * interpolation
            } else {
                -rakeHeight * interpolation
            }
            val rightArc = arcCenter + diameter
            val topArc = if (inside) {
                rakeHeight * interpolation - diameterDoubled
            } else {
                -rakeHeight * interpolation + diameterDoubled
            }
            val startAngle = 180 + 45 + 10f
            shapePath.addArc(
                lefArc,
                bottomArc,
                rightArc,
                topArc,
                startAngle,
                90f
            )
            shapePath.lineTo(itemLeft + rakeWidth, 0f)
        }
        shapePath.lineTo(length, 0f)
    }
}
