package ua.com.garralor.common.tutorial

import android.view.View

/**
 * What one step shows: the view to highlight, its title and description, and lettered points on
 * it; below puts the text under the view instead of above it.
 */
class TutorialStepView(
    val view: View,
    val title: String?,
    val desc: String?,
    val points: List<Point>,
    val below: Boolean,
    val paddings: TutorialPaddings?,
) {

    data class Point(
        val view: View,
        val gravity: Int,
        val titleChar: Char,
        val desc: String,
        val onHorizontalBorder: Boolean,
    )
}
