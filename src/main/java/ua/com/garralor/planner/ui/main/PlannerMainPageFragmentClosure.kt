/*
 * Adapts the generated PlannerMainPageBinding.inflate to a three-argument function value. Any code
 * that expects a (LayoutInflater, ViewGroup?, Boolean) factory can then inflate the main page
 * binding.
 */
package ua.com.garralor.planner.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.planner.databinding.PlannerMainPageBinding

/** Reference to [PlannerMainPageBinding.inflate] (inflater, parent, attachToParent). */
internal object PlannerMainPageFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> PlannerMainPageBinding {
    /**
     * Passes all three arguments through unchanged. A null parent leaves attachToParent with
     * nothing to attach to.
     */
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PlannerMainPageBinding =
        PlannerMainPageBinding.inflate(inflater, parent, attachToParent)
}
