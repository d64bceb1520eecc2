/*
 * Inflates the planner list layout binding from whatever inflater it is handed, packaged as a
 * reusable function object.
 */
package ua.com.garralor.planner.ui.list

import android.view.LayoutInflater
import ua.com.garralor.planner.databinding.PlannerListBinding

internal object PlannerListActivityClosure : (LayoutInflater) -> PlannerListBinding {
    override fun invoke(inflater: LayoutInflater): PlannerListBinding = PlannerListBinding.inflate(inflater)
}
