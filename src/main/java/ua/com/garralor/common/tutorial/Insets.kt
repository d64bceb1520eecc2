package ua.com.garralor.common.tutorial

/**
 * Pixels added around a step's views when they are highlighted; negative values shrink the area.
 */
data class Insets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
