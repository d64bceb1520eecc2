/*
 * Turns the repository's unauthorized events into a pending flag that can be watched and cleared.
 * start launches a Main-dispatcher collector that resets QrService and raises the flag.
 * unauthorizedFlow emits while the flag is raised, and markUnauthorizedAsHandled lowers it.
 */
package ua.com.garralor.sws.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.sws.repo.ModuleRepo

class AuthService(
    private val repo: ModuleRepo,
    private val qrService: QrService,
) {
    /**
     * True means nothing is pending. StateFlow skips equal values, so repeated events before
     * handling emit once per collector.
     */
    private val unauthorizedHandledFlow = MutableStateFlow(true)

    // Emits whenever an unauthorized state is pending handling
    val unauthorizedFlow: Flow<Unit> = unauthorizedHandledFlow.filter { !it }.map { }

    suspend fun isAuthorized() = repo.isAuthorized()

    fun markUnauthorizedAsHandled() {
        unauthorizedHandledFlow.value = true
    }

    /**
     * Each call launches another collector in a fresh scope, so repeated calls duplicate the reset
     * work.
     */
    fun start() {
        repo.unauthorizedFlow
            .onEach {
                qrService.reset()
                unauthorizedHandledFlow.value = false
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }
}
