/*
 * Wraps captured loyalty info and bonus statuses as a suspend function of a coroutine scope that
 * ignores the scope and runs two view model steps.
 */
package ua.com.garralor.loyalty.ui.status

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.BonusStatus
import ua.com.garralor.loyalty.repo.LoyaltyInfo

internal class StatusDetailsViewModelFetchDataClosure2x3(
    private val model: StatusDetailsViewModel,
    private val info: LoyaltyInfo,
    private val statuses: List<BonusStatus>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.initArcInfo(info, statuses)
        // defineNextStatusTitle starts only once initArcInfo has returned, with the same info and
        // statuses.
        model.defineNextStatusTitle(info, statuses)
    }
}
