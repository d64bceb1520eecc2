/*
 * Holds a scrollable state, the window y of its top edge, and the model last scrolled to.
 */
package ua.com.garralor.valsarex.ui.category.tree

import androidx.compose.foundation.gestures.ScrollableState

internal class Scroller<SS: ScrollableState>(val state: SS) {
    var top = 0f
    var consumed: Any? = null
}
