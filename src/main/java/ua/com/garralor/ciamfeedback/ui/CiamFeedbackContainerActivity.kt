/*
 * Hosts the feedback screens inside the cf_container layout, and its companion start helper opens
 * the activity from any Context.
 */
package ua.com.garralor.ciamfeedback.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import ua.com.garralor.ciamfeedback.R

class CiamFeedbackContainerActivity : AppCompatActivity(R.layout.cf_container) {
    companion object {
        fun start(context: Context) {
            Intent(context, CiamFeedbackContainerActivity::class.java)
                .apply {
                    // Without NEW_TASK, starting from a non-Activity context such as an
                    // Application would throw.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                .let(context::startActivity)
        }
    }
}
