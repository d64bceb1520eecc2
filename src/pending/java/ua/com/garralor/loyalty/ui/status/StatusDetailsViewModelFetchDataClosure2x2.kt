/*
 * Wraps one initUserInfo call on a captured view model and loyalty info as a suspend function of a
 * coroutine scope, which goes unused.
 */
package ua.com.garralor.loyalty.ui.status

import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.LoyaltyInfo

internal class StatusDetailsViewModelFetchDataClosure2x2(
    private val model: StatusDetailsViewModel,
    private val info: LoyaltyInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.initUserInfo(info)
    }
}
