package ua.com.garralor.common.client.custom

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class TooltipTriangleEdgeTreatment(
                                   private val size: Float,
                                   private val center: Float
) : EdgeTreatment() {

    /**
     * The triangle is placed from this.center, measured back from the edge end, not from the
     * center argument; interpolation 0 flattens it to a line.
     */
    override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        // Left
        shapePath.lineTo(length - this.center - size * interpolation, 0f)
        // Middle
        shapePath.lineTo(length - this.center, -size * interpolation)
        // Right
        shapePath.lineTo(length - this.center + size * interpolation, 0f)
        // Continue.
        shapePath.lineTo(length, 0f)
    }
}
