/*
 * Holds a view model, bonus statuses and loyalty info as a suspend function of a coroutine scope;
 * invoking it ignores the scope and passes both values to initGuideCards.
 */
package ua.com.garralor.loyalty.ui.status

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.BonusStatus
import ua.com.garralor.loyalty.repo.LoyaltyInfo

internal class StatusDetailsViewModelFetchDataClosure2x1(
    private val model: StatusDetailsViewModel,
    private val statuses: List<BonusStatus>,
    private val info: LoyaltyInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.initGuideCards(statuses, info)
    }
}
