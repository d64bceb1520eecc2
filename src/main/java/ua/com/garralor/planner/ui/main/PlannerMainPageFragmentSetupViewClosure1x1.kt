/*
 * Holds one back-press dispatcher and turns it into a no-argument callback that triggers back
 * handling.
 */
package ua.com.garralor.planner.ui.main

import androidx.activity.OnBackPressedDispatcher

/** Bound reference to `onBackPressedDispatcher::onBackPressed`. */
internal class PlannerMainPageFragmentSetupViewClosure1x1(
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
    /**
     * Each call sends one back press through the captured dispatcher.
     */
    override operator fun invoke() {
        dispatcher.onBackPressed()
    }
}
