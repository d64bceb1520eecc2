/*
 * Adds a list of fragments to a container and pairs each widget view that enters the container
 * with a separator view added right after it. A hierarchy listener creates the separators. A
 * throttled global-layout listener later shows separators whose widgets have gained height, and
 * hides the one after the last visible widget when the flag calls for it.
 */
package ua.com.garralor.profile.ui.common

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class LinearWidgetGroupDelegate(
    private val widgetsContainer: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val isLastWidgetSeparatorShows: Boolean,
    private val widgetsSeparatorViewProducer: () -> View
) {

    companion object

    private val hierarchyChangeListener = object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            child ?: return
            // The listener is detached while the separator is added, so the separator's own
            // addView does not trigger another separator.
            widgetsContainer.setOnHierarchyChangeListener(null)
            addWidgetSeparator(child)
            widgetsContainer.setOnHierarchyChangeListener(this)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
        }
    }

    private val widgetSeparatorsMap = mutableMapOf<View, View>()

    private fun addWidgetSeparator(widgetView: View) {
        val separator = widgetsSeparatorViewProducer()
        widgetsContainer.addView(separator)
        separator.isVisible = widgetView.isWidgetVisible()
        widgetSeparatorsMap[widgetView] = separator
    }

    private var lastUpdateTime = 0L
    /**
     * Runs at most once per 200 ms: after a check at time t, a layout at t+150 is skipped and one
     * at t+201 checks again.
     */
    private val layoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        val currentTime = System.currentTimeMillis()
        if (lastUpdateTime + 200L < currentTime) {
            lastUpdateTime = currentTime
            checkSeparatorsVisibilityState()
        }
    }

    fun setWidgets(widgets: List<Fragment>) {
        // Removes every fragment the manager holds, not only ones added here, before adding the
        // new list.
        clearWidgets()
        widgetSeparatorsMap.clear()
        val widgetsForAdd = widgets
        if (widgetsForAdd.isNotEmpty()) {
            widgetsContainer.isVisible = true
            widgetsContainer.setOnHierarchyChangeListener(hierarchyChangeListener)
            widgetsContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutChangeListener)
            widgetsForAdd.forEach { widget ->
                fragmentManager.beginTransaction().add(widgetsContainer.id, widget).commit()
            }
        }
    }

    private fun clearWidgets() {
        val fragments = fragmentManager.fragments
        fragmentManager.beginTransaction().run {
            fragments.forEach {
                remove(it)
            }
            commit()
        }
    }

    private fun View.isWidgetVisible() = height > 0 && visibility != View.GONE

    private fun View.isSeparatorVisible() = visibility == View.VISIBLE

    fun checkSeparatorsVisibilityState() {
        // A separator is only switched on here, never off, so once shown it stays shown except
        // under the last-widget rule below.
        widgetSeparatorsMap.forEach { (widget, separator) ->
            if (!separator.isSeparatorVisible()) {
                separator.isVisible = widget.isWidgetVisible()
            }
        }
        if (!isLastWidgetSeparatorShows) {
            var lastWidget: View? = null
            widgetSeparatorsMap.keys.forEach {
                if (it.isWidgetVisible()) {
                    lastWidget = it
                }
            }
            // The last visible widget is the last map key, in insertion order, that passes
            // isWidgetVisible.
            lastWidget?.let { widgetSeparatorsMap[it] }?.isVisible = false
        }
    }

}
