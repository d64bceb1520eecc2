package ua.com.garralor.common.extension

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/** The view's top-left corner in screen coordinates. */
fun View.getLocationOnScreen(): Point =
    IntArray(2).also { getLocationOnScreen(it) }.let { Point(it[0], it[1]) }

fun View.getOffsetOnScreen(): IntOffset =
    IntArray(2).also { getLocationOnScreen(it) }.let { IntOffset(it[0], it[1]) }

fun View.getRectOnScreen(): Rect =
    IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

/**
 * Emits at once when the view is already laid out, then after each layout pass; collect it on the
 * main thread.
 */
val View.layoutFlow: Flow<Unit>
    get() = callbackFlow {
        if (isLaidOut && !isLayoutRequested) trySend(Unit)
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> trySend(Unit) }
        addOnLayoutChangeListener(listener)
        awaitClose { removeOnLayoutChangeListener(listener) }
    }

/** Returns once the view has been laid out. */
suspend fun View.awaitLayout() {
    layoutFlow.first()
}
