/*
 * Opens a screen whose layout comes from CfContainerBinding, and the companion start helper can
 * launch it from any Context.
 */
package ua.com.garralor.ciamfeedback.ui

import android.content.Context
import android.content.Intent
import ua.com.garralor.ciamfeedback.databinding.CfContainerBinding
import ua.com.garralor.common.client.BaseActivity

class ContainerActivity: BaseActivity<CfContainerBinding>(CfContainerBinding::inflate) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ContainerActivity::class.java)
            // NEW_TASK lets start work from a non-activity Context, such as an application
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
