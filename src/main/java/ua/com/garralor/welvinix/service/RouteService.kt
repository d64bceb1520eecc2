/*
 * Keeps the free-bus route data for the selected store up to date in the background, on the IO
 * dispatcher under one parent job. Each store emitted by the store provider is sent to the actor
 * channel as a suspend lambda that calls checkUpdates. checkUpdates sets the repo's loading flag
 * around its work, and loads routes when no info is stored or the stored info is not valid.
 * Between onModuleStart and onModuleStop, a push handler launches a coroutine in this scope for
 * each store id and hash it receives.
 */
package ua.com.garralor.welvinix.service

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.FreeBusesModule
import ua.com.garralor.welvinix.di.PushMessageHolder
import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.ModuleRepo
import kotlin.coroutines.CoroutineContext

class RouteService(
    private val moduleRepo: ModuleRepo,
    private val pushHolder: PushMessageHolder,
    private val connectivity: Connectivity,
    private val storeProvider: StoreProvider
) : CoroutineScope {

    /**
     * Parent job of the actor, the store collector and the push coroutines.
     */
    private val updateJob: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = updateJob + Dispatchers.IO

    internal val eventChannel: SendChannel<suspend () -> Unit> =
        actor(coroutineContext, block = RouteServiceEventChannelClosure())

    /**
     * Property initializers run in declaration order before init, so eventChannel already exists
     * when this collector first sends.
     */
    init {
        storeProvider.selectedStoreFlow
            .onEach { store ->
                eventChannel.send { checkUpdates(store) }
            }
            .launchIn(this)
    }

    private suspend fun checkUpdates(storeInfo: Store?) {
        moduleRepo.setFreeBusRoutesIsLoading(true)
        // The shared flag is cleared only when online, so an offline first check leaves it set and
        // defers the invalidation.
        if (FreeBusesModule.isFirstLaunch && connectivity.isOnline()) {
            moduleRepo.setFreeBusRoutesInvalid()
            FreeBusesModule.isFirstLaunch = false
        }
        // The loading flag is reset before the early return so it does not stay true.
        if (storeInfo == null) {
            moduleRepo.setFreeBusRoutesIsLoading(false)
            return
        }
        // apply returns its non-null receiver, so run executes only when no info is stored.
        // Invalid info reloads too.
        moduleRepo.getFreeBusRoutesInfo(storeInfo.id)?.apply {
            if (!this.isValid) {
                loadRoutes(storeInfo.id)
            }
        } ?: run {
            loadRoutes(storeInfo.id)
        }
        moduleRepo.setFreeBusRoutesIsLoading(false)
    }

    internal suspend fun proceedPushData(storeId: Int, newHash: String) {
        // Without a stored hash there is nothing to compare, so the push is ignored.
        val hash = moduleRepo.getFreeBusesHash(storeId) ?: return
        if (newHash != hash) {
            loadRoutes(storeId).also {
                if (it.isErr) {
                    val error = it.error
                    // This runs after loadRoutes has already stored its own info for code 1011,
                    // and then sets the valid state to false.
                    if (error is ApiError.Response && error.serverCode == 1011) {
                        moduleRepo.setRoutesValidState(storeId, false)
                    }
                }
            }
        }
    }

    suspend fun loadRoutes() {
        // Returns without loading when no store is selected. The Result is discarded.
        val storeId = storeProvider.getSelectedStoreId() ?: return
        loadRoutes(storeId)
    }

    suspend fun loadRoutes(storeId: Int): Result<Unit, ApiError> {
        return moduleRepo.loadRoutes(storeId).also {
            if (it.isErr) {
                val error = it.error
                if (error is ApiError.Response && error.serverCode == 1011) {
                    // For server code 1011, stores an info with an empty string and true. The
                    // error Result is still returned to the caller.
                    FreeBusRoutesInfo(storeId, "", true).apply {
                        moduleRepo.setFreeBusRoutesInfo(this)
                    }
                }
            }
        }
    }

    fun onModuleStart() {
        pushHolder.addRemoteMessageHandler { storeId, hash ->
            launch(block = RouteServiceOnModuleStartClosure1x1(this, storeId, hash))
        }
    }

    fun onModuleStop() {
        // Push messages are no longer handled until onModuleStart registers a handler again.
        pushHolder.clearMessageHandler()
    }
}
