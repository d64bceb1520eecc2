/*
 * Collects a tutorial step's title, description, target views and lettered points of interest
 * through a DSL, then turns them into a Step. Setting view replaces views with a one-element list,
 * and setting insets swaps in a provider that returns that value.
 */
package ua.com.garralor.common.tutorial

import android.view.View

@TutorialMarker
open class BaseStepBuilder(insets: Insets?) {
    var title: String? = null
    var desc: String? = null
    val pois = mutableListOf<PointOfInterest>()
    var below = false

    var views: List<View> = emptyList()
    var view
        get() = views.firstOrNull()
        set(value) {
            views = listOfNotNull(value)
        }
    var grabInsets: () -> Insets? = { insets }

    var insets: Insets?
        get() = TODO("Do not use")
        set(value) {
            grabInsets = { value }
        }

    // Points of interest are lettered starting from the Cyrillic 'А'
    fun pointOfInterest(block: PointOfInterestBuilder.() -> Unit) {
        ('\u0410' + pois.size).let { title ->
            PointOfInterestBuilder(view)
                .apply(block)
                .build(title)
                ?.let { pois += it }
        }
    }

    /**
     * Yields null when no view was ever set, so callers must handle a missing step.
     */
    fun build() = if (views.isEmpty()) null else Step(
        title, desc, pois, below, views, grabInsets
    )
}
