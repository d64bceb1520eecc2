package ua.com.garralor.welvinix.service

import kotlinx.coroutines.CoroutineScope

// Queues the push data handling on the service's event channel
internal class RouteServiceOnModuleStartClosure1x1(
    private val service: RouteService,
    private val storeId: Int,
    private val newHash: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event: suspend () -> Unit = { service.proceedPushData(storeId, newHash) }
        // Suspends while the channel's buffer is full; handling happens later on the actor, so
        // this returns before proceedPushData runs.
        service.eventChannel.send(event)
    }
}
