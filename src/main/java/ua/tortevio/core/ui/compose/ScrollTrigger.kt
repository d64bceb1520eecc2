/*
 * Holds one column's window top and whether its error scroll already ran.
 */
package ua.tortevio.core.ui.compose

import androidx.compose.foundation.ScrollState

class ScrollTrigger(val key: Any, val state: ScrollState) {

    var top = 0f
    var consumed = false
}
