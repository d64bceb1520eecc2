/*
 * Suspending block that hands the view model's event channel an action to refresh the guide cards
 * from info.
 */
package ua.com.garralor.loyalty.ui.bonuses

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.LoyaltyInfo

internal class BonusesViewModelObserveInfoClosure1x1(
    private val viewModel: BonusesViewModel,
    private val info: LoyaltyInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The update does not run here. It runs only when whoever receives from eventChannel
        // invokes it, and send may suspend until the channel accepts the event.
        viewModel.eventChannel.send {
            viewModel.updateGuideCards(info)
        }
    }
}
