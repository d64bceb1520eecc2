/*
 * Holds the paddings for each side of a tutorial step; every side defaults to 0 dp.
 */
package ua.com.garralor.common.tutorial

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TutorialPaddings(
    val left: Dp = 0.dp,
    val top: Dp = 0.dp,
    val right: Dp = 0.dp,
    val bottom: Dp = 0.dp
)
