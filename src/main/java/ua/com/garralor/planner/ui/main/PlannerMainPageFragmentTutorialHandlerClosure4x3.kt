/*
 * Suspend action that hides the adapter's tutorial item, then suspends for 300 ms before
 * returning.
 */
package ua.com.garralor.planner.ui.main

import kotlinx.coroutines.delay

internal class PlannerMainPageFragmentTutorialHandlerClosure4x3(
    private val fragment: PlannerMainPageFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.mainPlannerAdapter.setTutorialItemVisible(false)
        delay(300)
    }
}
