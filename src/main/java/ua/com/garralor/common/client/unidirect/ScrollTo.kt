package ua.com.garralor.common.client.unidirect

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scrolls to the field that shows [target] (the layout whose tag setTo set to it), if on screen.
 */
fun NestedScrollView.scrollTo(target: Validateable) {
    var view: View = findViewWithTag(target) ?: return
    var top = 0
    while (view != this) {
        top += view.top
        view = view.parent as? View ?: return
    }
    smoothScrollTo(0, top)
}
