/*
 * Keeps offers in step with whether the user is both authorized and has active loyalty. The
 * combined flag drives a collector that start() launches, which refreshes offers on true and
 * clears them on false. getOffersFlow merges the same flag with an article's offers, so each true
 * value also refreshes that article.
 */
package ua.com.garralor.valsarex.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.valsarex.ValsarexModule
import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.offers.OffersRepo

/**
 * The collector runs in lifecycleOwner's lifecycleScope rather than the delegated module scope, so
 * it is cancelled when that lifecycle is destroyed.
 */
class UserStateService(
        authProvider: AuthProvider,
        loyaltyProvider: LoyaltyProvider,
        private val offersRepo: OffersRepo,
        private val lifecycleOwner: LifecycleOwner
) : CoroutineScope by ValsarexModule.moduleScope {

    /**
     * Is true only when both source flags are true; distinctUntilChanged drops repeats, so the
     * sequence true, true, false gives one update then one clear.
     */
    private val loyaltyActiveFlow: Flow<Boolean> = combine(
          loyaltyProvider.hasActiveLoyaltyFlow,
          authProvider.authorizedFlow
    ) { (hasLoyalty, authorized) ->
            authorized && hasLoyalty
    }.distinctUntilChanged()

    fun start() {
        observeUserStateOffers()
    }

    private fun observeUserStateOffers() {
        loyaltyActiveFlow.onEach {
            if (it) offersRepo.updateOffers()
            else offersRepo.clearOffers()
        }.launchIn(lifecycleOwner.lifecycleScope)
    }

    // The first flow never emits; it only refreshes the article's offers while loyalty is active.
    fun getOffersFlow(article: String): Flow<List<Offer>> = merge(
        loyaltyActiveFlow.mapNotNull {
            if (it) offersRepo.updateOffers(article)
            null
        },
        offersRepo.getOffersFlow(article)
    )
}
