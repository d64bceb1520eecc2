/*
 * Screen that shows the container layout and logs a user-entry analytics event when it is created.
 * The start helper launches it from any context.
 */
package ua.com.garralor.altanix.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.koin.android.ext.android.inject
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.altanix.analytic.AltaNixAnalytics
import ua.com.garralor.altanix.databinding.MfContainerBinding

class ContainerActivity : BaseActivity<MfContainerBinding>(MfContainerBinding::inflate) {

    companion object {
        fun start(ctx: Context) {
            Intent(ctx, ContainerActivity::class.java).also {
                // The new-task flag lets a non-Activity context, such as the application context,
                // start this activity.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                ctx.startActivity(it)
            }
        }
    }

    private val analyticsManager: AltaNixAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so a recreated activity logs again.
        analyticsManager.logUserEnter()
    }
}
