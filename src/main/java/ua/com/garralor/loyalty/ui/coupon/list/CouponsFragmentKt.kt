/*
 * Defines shared styling for the coupon list: a fully opaque background color and a card outline
 * path laid out in a 355 by 150 unit frame.
 */
@file:JvmName("CouponsFragmentKt")

package ua.com.garralor.loyalty.ui.coupon.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import ua.tortevio.core.ui.compose.CardShape

val BackgroundColor = Color(0xFFECF7FF)

// Rounded card outline with a notch cut into each side
internal val CardShape: Shape = CardShape(355, 150) {
    // The path starts on the right edge near the top and runs counterclockwise: along the top,
    // down the left side, along the bottom, then back up the right side.
    moveTo(355.0f, 12.0f)
    // Each corner is a cubic curve spanning 12 units on both axes.
    cubicTo(355.0f, 5.3726f, 349.627f, 0.0f, 343.0f, 0.0f)
    lineTo(12.0f, 0.0f)
    cubicTo(5.3726f, 0.0f, 0.0f, 5.3726f, 0.0f, 12.0f)
    lineTo(0.0f, 58.0f)
    // Left notch: between y 58 and 94 the outline curves inward as far as x 12 and back out.
    cubicTo(0.0f, 61.3137f, 2.8472f, 63.8757f, 5.7538f, 65.467f)
    cubicTo(9.4758f, 67.5047f, 12.0f, 71.4578f, 12.0f, 76.0f)
    cubicTo(12.0f, 80.5422f, 9.4758f, 84.4953f, 5.7538f, 86.533f)
    cubicTo(2.8472f, 88.1243f, 0.0f, 90.6863f, 0.0f, 94.0f)
    lineTo(0.0f, 138.0f)
    cubicTo(0.0f, 144.627f, 5.3726f, 150.0f, 12.0f, 150.0f)
    lineTo(343.0f, 150.0f)
    cubicTo(349.627f, 150.0f, 355.0f, 144.627f, 355.0f, 138.0f)
    // Right notch: between y 93 and 57 the outline curves inward as far as x 343, matching the
    // left notch.
    lineTo(355.0f, 93.0f)
    cubicTo(355.0f, 89.6863f, 352.153f, 87.1243f, 349.246f, 85.533f)
    cubicTo(345.524f, 83.4953f, 343.0f, 79.5422f, 343.0f, 75.0f)
    cubicTo(343.0f, 70.4578f, 345.524f, 66.5047f, 349.246f, 64.467f)
    cubicTo(352.153f, 62.8757f, 355.0f, 60.3137f, 355.0f, 57.0f)
    lineTo(355.0f, 12.0f)
}
