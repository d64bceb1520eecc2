/*
 * Wraps one adapter so that its swipe state can be reset through a plain no-argument callback.
 */
package ua.com.garralor.planner.ui.main

import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalAdapter

/** Bound reference to `adapter::resetSwipeState`. */
internal class PlannerMainPageFragmentEditExistListDialogClosure1x1(
    private val adapter: PlannerGlobalAdapter,
) : () -> Unit {
    /**
     * Each call acts on the same adapter that was captured at construction.
     */
    override operator fun invoke() {
        adapter.resetSwipeState()
    }
}
