/*
 * Runs two independent coroutines on the main dispatcher: one refreshes localizations through the
 * repo, the other compares the remote minimum version code with this build's and publishes the
 * outcome.
 */
package ua.com.garralor.remoteconfig.service

import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.remoteconfig.repo.ModuleRepo

class UpdateService(
    private val versionCode: Int,
    private val moduleRepo: ModuleRepo
) {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays null until the minimum version loads, and stays null if that call fails, so null means
     * unknown.
     */
    val appOutdatedFlow = MutableStateFlow<Boolean?>(null)


    fun start() {
        coroutineScope.launch {
            moduleRepo.updateLocalizations()
        }

        coroutineScope.launch {
            val updateResult = moduleRepo.getMinVersionCode()
            updateResult.onSuccess { minVersion ->
                appOutdatedFlow.value = minVersion > versionCode
            }
        }
    }
}
