package ua.com.garralor.common.extension

import com.google.android.material.bottomsheet.BottomSheetBehavior

val BottomSheetBehavior<*>.isCollapsed: Boolean get() = state == BottomSheetBehavior.STATE_COLLAPSED

val BottomSheetBehavior<*>.isExpanded: Boolean get() = state == BottomSheetBehavior.STATE_EXPANDED

/**
 * Collapses the sheet, or expands it when [collapsed] is false.
 */
fun BottomSheetBehavior<*>.setCollapsed(collapsed: Boolean) {
    state = if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Hides the sheet, or shows it collapsed when [hidden] is false.
 */
fun BottomSheetBehavior<*>.setHidden(hidden: Boolean) {
    if (hidden) isHideable = true
    state = if (hidden) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED
}

val BottomSheetBehavior<*>.isDragging: Boolean get() = state == BottomSheetBehavior.STATE_DRAGGING

val BottomSheetBehavior<*>.isSettling: Boolean get() = state == BottomSheetBehavior.STATE_SETTLING

/**
 * Expands the sheet, or collapses it when [isExpanded] is false.
 */
fun BottomSheetBehavior<*>.setExpanded(isExpanded: Boolean) = setCollapsed(!isExpanded)

/**
 * A sheet let go half way expands fully instead of resting half open.
 */
fun BottomSheetBehavior<*>.addExpendingOnDraggingCallback() = addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) = Unit
})
