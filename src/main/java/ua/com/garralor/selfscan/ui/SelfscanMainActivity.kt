/*
 * Activity that shows the selfscan layout and logs a user-enter analytics event in onCreate, which
 * runs again whenever the activity is recreated; its companion builds or starts the launch intent.
 */
package ua.com.garralor.selfscan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.analytics.SelfscanAnalytics

class SelfscanMainActivity : AppCompatActivity(R.layout.selfscan_main), KoinComponent {

    private val analytics: SelfscanAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logUserEnter()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context))
        }

        /**
         * Shadows the platform Intent constructor inside the companion, so start's Intent(context)
         * call resolves here and targets this activity.
         */
        fun Intent(context: Context) = Intent(context, SelfscanMainActivity::class.java)
    }
}
