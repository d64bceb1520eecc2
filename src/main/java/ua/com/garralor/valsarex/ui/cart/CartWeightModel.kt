/*
 * Holds a weight label and its display color, and compares by both fields, so two instances with
 * equal text and color are equal.
 */
package ua.com.garralor.valsarex.ui.cart

import androidx.compose.ui.graphics.Color

class CartWeightModel(val value: String, val color: Color) {
    override fun toString(): String {
        return "CartWeightModel(" +
                "value=$value, " +
                "color=$color" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CartWeightModel) return false

        if (value != other.value) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal models hash alike.
     */
    override fun hashCode(): Int {
        val result1 = value.hashCode()
        val result2 = 31 * result1 + color.hashCode()
        return result2
    }
}
