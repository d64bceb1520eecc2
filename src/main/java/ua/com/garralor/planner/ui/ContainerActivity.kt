/*
 * Activity that hosts the module's screens, inflated through PlannerContainerBinding; start opens
 * it from a given Context.
 */
package ua.com.garralor.planner.ui

import android.content.Context
import android.content.Intent

import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.planner.databinding.PlannerContainerBinding

/**
 * Контейнер для всех екранів модулю
 * */
class ContainerActivity : BaseActivity<PlannerContainerBinding>(
    PlannerContainerBinding::inflate
) {

    companion object {
        fun start(context: Context) {
            // No intent flags are set, so callers normally pass an Activity context.
            context.startActivity(Intent(context, ContainerActivity::class.java))
        }
    }
}
