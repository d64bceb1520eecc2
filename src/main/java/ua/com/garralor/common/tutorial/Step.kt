/*
 * Holds one shown tutorial step: its text, points of interest, target views and insets.
 */
package ua.com.garralor.common.tutorial

import android.view.View
import kotlinx.coroutines.flow.combine
import ua.com.garralor.common.extension.layoutFlow

data class Step(
    val title: String?,
    val desc: String?,
    val pois: List<PointOfInterest>,
    val below: Boolean,
    val views: List<View>,
    private val grabInsets: () -> Insets?,
) {
    val insets get() = grabInsets.invoke()
    /**
     * Emits Unit whenever any view's layoutFlow emits, once every view's flow has emitted at least
     * once.
     */
    val viewsLayoutFlow = combine(views.map { it.layoutFlow }) { }
}
