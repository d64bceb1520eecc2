/*
 * Shorthand builders for TutorialPaddings, taking one value for every side or a vertical and a
 * horizontal pair.
 */
@file:JvmName("TutorialPaddingsKt")

package ua.com.garralor.common.tutorial

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun TutorialPaddings(all: Dp) = TutorialPaddings(all, all, all, all)

/**
 * For example, vertical = 4.dp gives left 0, top 4, right 0 and bottom 4.
 */
fun TutorialPaddings(vertical: Dp = 0.dp, horizontal: Dp = 0.dp) =
    TutorialPaddings(horizontal, vertical, horizontal, vertical)
