/*
 * Registers a launcher that starts any given intent unchanged and relays each result code and
 * intent into a shared flow, so callers can suspend on the next result through the returned
 * wrapper.
 */
@file:JvmName("ActivityResultKt")

package ua.com.garralor.core.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Registers a launcher to dispatch an arbitrary intent, including Action.*Settings
 */
fun ActivityResultCaller.registerForActivityResult(): ActivityResultLauncherExt {
    val contract = object : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }
    }
    // The extra slot lets tryEmit succeed without suspending when a collector lags; with no
    // collector subscribed, emitted results are not kept.
    val flow = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(contract) {
        flow.tryEmit(it)
    }
    return ActivityResultLauncherExt(launcher, flow)
}
