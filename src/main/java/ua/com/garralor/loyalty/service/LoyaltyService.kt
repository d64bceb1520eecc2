package ua.com.garralor.loyalty.service

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.ModuleRepo

/**
 * Refreshes the signed-in user's card, its balance and coupons: [start] on each activity start,
 * [fetchAll] when a screen asks (LoyaltyProvider.fetchAll).
 */
class LoyaltyService(
    private val authProvider: AuthProvider,
    private val repo: ModuleRepo,
) {
    private val scope = MainScope()

    fun start() {
        scope.launch {
            if (authProvider.isAuthorized()) fetchAll()
        }
    }

    /**
     * The balance and coupons are fetched only for a registered card; the first error is returned.
     */
    suspend fun fetchAll(): Result<Unit, ApiError> = repo.fetchCard().andThen { card ->
        if (card?.registered == true) repo.fetchCardBalance().andThen { repo.fetchCoupons() } else Ok(Unit)
    }.map { }
}
