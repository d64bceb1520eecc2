/*
 * Keeps loyalty card data in ModuleRepo in step with the user's sign-in state. start subscribes to
 * authProvider's authorized flow, tied to lifecycleOwner. A true value fetches card info and, for
 * active or changed cards, the dependent data, while a false value resets the stored values to
 * placeholder defaults. All work runs on the IO dispatcher under a SupervisorJob, so one failing
 * coroutine does not cancel the scope.
 */
package ua.com.garralor.loyalty.manager

import androidx.lifecycle.LifecycleOwner
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.core.coroutines.ExceptionHandler
import ua.com.garralor.loyalty.repo.CardInfo
import ua.com.garralor.loyalty.repo.CardStatus
import ua.com.garralor.loyalty.repo.CardUserStatusInfo
import ua.com.garralor.loyalty.repo.ModuleRepo

class LoyaltyModuleManager(
    private val moduleRepo: ModuleRepo,
    private val authProvider: AuthProvider,
    private val lifecycleOwner: LifecycleOwner,
    expHandler: ExceptionHandler
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO + expHandler.tag("LoyaltyModuleManager")

    private var authJob: Job? = null

    fun start() {
        // Each emission launches a new coroutine that first cancels and waits for the previous one,
        // so a fetch and a clear never overlap if auth flips quickly.
        authProvider.authorizedFlow.observe(lifecycleOwner) {
            val previous = authJob
            authJob = launch {
                previous?.cancelAndJoin()
                if (it) fetchAll()
                else clearAll()
            }
        }
    }

    suspend fun fetchAll(): Result<Unit, ApiError> {
        return moduleRepo.fetchCardInfo().map {
            // The dependent fetches run only for ACTIVE or CHANGED cards. Their own results are
            // dropped, so the returned Result reflects only fetchCardInfo; for example, a failing
            // balance fetch still yields Ok(Unit).
            if (it.cardStatus == CardStatus.ACTIVE || it.cardStatus == CardStatus.CHANGED) {
                moduleRepo.fetchBonusStatuses()
                moduleRepo.fetchCardBalance()
                moduleRepo.fetchCardUserStatus()
            }
        }
    }

    internal fun clearAll() {
        // Runs without suspending, so it completes inside the auth coroutine once the previous job
        // has finished.
        moduleRepo.cardInfo = CardInfo("", CardStatus.NOT_DEFINED)
        moduleRepo.cardBalance = 0
        moduleRepo.cardUserStatus = CardUserStatusInfo(0, -1, "", -1L)
    }
}
