/*
 * Listens to push messages and turns them into repository updates for store statuses and store
 * offers. start subscribes to two push topics and forwards each message's hash, plus a store id
 * for offers, into an actor that handles one item at a time in the order received. The
 * store-status actor can go on to call loadOffersIfNeeded when it receives the "-updateBeacons"
 * value, which updateStoresStatuses sends. A mutex makes concurrent callers of loadOffersIfNeeded
 * run one after another. All work runs in an IO scope with a supervisor job, so a failed child
 * does not cancel its siblings.
 */
package ua.com.garralor.beacons.service.update

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.isToday

class UpdateService(
    private val pushMessaging: PushMessaging,
    private val moduleRepo: ModuleRepo,
    private val authProvider: AuthProvider
) {
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val mutex = Mutex()

    // Receives (store id, offers hash) pairs
    private val updateOffersChannel: SendChannel<Pair<String, String>> = coroutineScope.actor<Pair<String, String>> {
        consumeEach {
            if (!isActive) {
                return@consumeEach
            }

            // A store id that is not a number is dropped without notice: "12" becomes 12, but
            // "abc" skips the message.
            val storeId = it.first.toIntOrNull() ?: return@consumeEach

            val storeOffersHash = moduleRepo.getOffersHash(storeId)
            // Offers are updated only when a local hash exists and differs from the pushed one; a
            // null local hash leaves offers untouched.
            if (storeOffersHash != null && storeOffersHash != it.second) {
                val result = moduleRepo.updateOffers(storeId)
                if (result is Err) {
                    val error = result.error
                    // If the update fails, the pushed hash is still saved as the actual hash.
                    moduleRepo.setOffersActualHash(storeId, it.second)
                }
            }
        }
    }

    private val updateStoresStatusesChannel: SendChannel<String> = coroutineScope.actor<String> {
        consumeEach {
            if (!isActive) {
                return@consumeEach
            }

            // Every value, including "-updateBeacons", is first passed to updateStoresStatuses.
            moduleRepo.updateStoresStatuses(it)

            if (it == "-updateBeacons") {
                val hasStoreAvailableNow = moduleRepo.isActiveStoreAvailable()
                val isAuthorized = authProvider.isAuthorized()
                // The negation means the check passes only when isFirstModuleLaunch returns false.
                val isFirstInstalledFlow = !moduleRepo.isFirstModuleLaunch()

                if (hasStoreAvailableNow && isAuthorized && isFirstInstalledFlow) {
                    loadOffersIfNeeded()
                }
            }
        }
    }

    fun start() {
        pushMessaging.getMessageFlow("storelist")
            .onEach {
                // hash
                val hash = it.data["hash"] ?: return@onEach
                // Each send runs in its own launched coroutine, so the collector does not suspend
                // while the actor is busy, but these separate sends may reach the actor out of
                // order.
                coroutineScope.launch {
                    updateStoresStatusesChannel.send(hash)
                }
            }.launchIn(coroutineScope)

        pushMessaging.getMessageFlow("beacon")
            .onEach {
                // hash
                val hash = it.data["hash"] ?: return@onEach
                // store id
                val storeId = it.data["store"] ?: return@onEach
                coroutineScope.launch {
                    updateOffersChannel.send(Pair(storeId, hash))
                }
            }.launchIn(coroutineScope)
    }

    fun updateStoresStatuses() {
        coroutineScope.launch {
            updateStoresStatusesChannel.send("-updateBeacons")
        }
    }

    /**
     * Returns true without loading when the stored update date is today; otherwise it calls
     * loadOffers and returns whether the result is Ok.
     */
    suspend fun loadOffersIfNeeded(): Boolean = mutex.withLock {
        val updateDate = moduleRepo.getOffersUpdateDate()
        if (updateDate != null && updateDate.isToday()) {
            true
        } else {
            val result = moduleRepo.loadOffers()
            result is Ok
        }
    }
}
