/*
 * Restarts the app by launching an intent as a fresh task, then ending the process. The overloads
 * build that intent from a MainProvider, a Link or a WelcomeProvider and pass it to
 * restartApp(Intent). Before Android P the launch is scheduled 300 ms ahead through AlarmManager.
 */
package ua.com.garralor.common.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import kotlin.system.exitProcess
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.extension.setClearNewTaskFlag
import ua.com.garralor.common.extension.ViewLinkIntent
import ua.com.garralor.common.sdk.Link

fun Activity.restartApp(intent: Intent) {
    intent.setClearNewTaskFlag()

    // Before Android P the restart is scheduled through AlarmManager instead of starting directly.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        startActivityAfter(this, intent, 300)
    } else {
        startActivity(intent)
    }
    // exitProcess(0) ends the process, so nothing after this call runs.
    finishAffinity()
    exitProcess(0)
}

private fun startActivityAfter(context: Context, intent: Intent, delay: Long) {
    // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0.
    val pendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    // RTC is wall-clock time, so the delay is added to the current timestamp; with no AlarmManager
    // nothing is scheduled.
    ContextCompat.getSystemService(context, AlarmManager::class.java)?.set(
        AlarmManager.RTC,
        getCurrentTimestamp() + delay,
        pendingIntent
    )
}

fun Activity.restartApp(mainProvider: MainProvider) {
    restartApp(mainProvider.makeIntent(MainTab.Valsarex, null))
}

fun Activity.restartApp(link: Link) {
    restartApp(ViewLinkIntent(link))
}

fun Activity.restartApp(welcomeProvider: WelcomeProvider) {
    restartApp(welcomeProvider.makeIntent(this))
}
