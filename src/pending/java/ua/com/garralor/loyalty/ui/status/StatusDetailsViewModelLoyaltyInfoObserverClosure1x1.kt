package ua.com.garralor.loyalty.ui.status

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.LoyaltyInfo

internal class StatusDetailsViewModelLoyaltyInfoObserverClosure1x1(
    private val model: StatusDetailsViewModel,
    private val info: LoyaltyInfo
) : suspend (CoroutineScope) -> Unit {

    // Queues a data fetch for the given loyalty info on the view model's event channel
    override suspend fun invoke(scope: CoroutineScope) {
        // Sending suspends while the channel cannot accept, so the fetch runs later in queue
        // order, not here.
        model.eventChannel.send {
            model.fetchData(info)
        }
    }
}
