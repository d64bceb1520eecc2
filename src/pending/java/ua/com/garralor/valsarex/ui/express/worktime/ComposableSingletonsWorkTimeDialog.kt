/*
 * Holds one composable lambda that shows WorkTimeDialog with a fixed working time and empty
 * callbacks. It is built once as an object property, so every use shares the same lambda instance.
 */
package ua.com.garralor.valsarex.ui.express.worktime

import androidx.compose.runtime.Composable

import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan

object ComposableSingletonsWorkTimeDialogKt {
    // Dialog content with a fixed 07:00 - 21:20 working time and no-op callbacks
    internal val lambda1: @Composable () -> Unit = {
        WorkTimeDialog(
            WorkTimeModel(
                Time(TimeSpan.fromHours(7)),
                Time(TimeSpan.fromHours(21) + TimeSpan.fromMinutes(20)),
                {}
            ),
            {}
        )
    }
}
