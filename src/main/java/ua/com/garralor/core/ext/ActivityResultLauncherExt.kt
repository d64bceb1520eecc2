/*
 * Wraps a registered launcher with a suspend call that launches an intent and returns the next
 * result from the paired flow, while passing the standard launcher operations straight through.
 */
package ua.com.garralor.core.ext

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ActivityResultLauncherExt(
    private val launcher: ActivityResultLauncher<Intent>,
    private val flow: Flow<ActivityResult>,
) : ActivityResultLauncher<Intent>() {

    suspend fun launchAndAwait(intent: Intent): ActivityResult {
        launcher.launch(intent)
        // Taking only the first element returns one result and then stops collecting.
        return flow.first()
    }

    override val contract get() = launcher.contract

    override fun unregister() {
        launcher.unregister()
    }

    override fun launch(input: Intent, options: ActivityOptionsCompat?) {
        launcher.launch(input, options)
    }
}
