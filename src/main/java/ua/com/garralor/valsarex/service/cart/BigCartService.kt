/*
 * Keeps the big cart in step with per-item states held in a shared state flow. Each fetch waits
 * for idle item states and, on success, rebuilds those states from the fetched cart. Busy status
 * joins pending item changes with the fetcher's reload flag.
 */
package ua.com.garralor.valsarex.service.cart

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

import ua.tortevio.core.coroutines.statify
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.common.Fetcher
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.cart.asState

class BigCartService(
    coroutineScope: CoroutineScope,
    private val cartRepo: CartRepo,
    private val statesFlow: MutableStateFlow<Map<CartItemKey, CartItemState>?>,
) {

    private val fetcher = Fetcher<BigCart>(coroutineScope) {
        // Wait until no cart item is being changed before fetching.
        statesFlow.first { it.isIdle() }
        cartRepo.fetchBigCart().onSuccess {
            // Idle is checked again because items may start changing during the network call, and
            // replacing the states then would drop those pending changes.
            statesFlow.update { states -> if (states.isIdle()) it.toCartItemStates() else states }
        }
    }

    /**
     * True while any item change is pending or a reload runs.
     */
    val fetchingFlow: Flow<Boolean> = combine(statesFlow, fetcher.fetchingFlow) { itemStates, isReloading ->
        !itemStates.isIdle() || isReloading
    }

    val valueFlow: StateFlow<BigCart?> = fetcher.dataFlow

    val fetchOnIdleFlow: Flow<LocalizedError> = BigCartServiceSpecialInlinedMapNotNullClosure(
        statesFlow
            .filter { it.isIdle() }
            .statify { it?.mapValues { entry -> entry.value.qty.value }?.asState() }
            .filter { fetcher.data?.items?.asState().let { cartState -> cartState == null || cartState != it } },
        this,
    ).shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    suspend fun fetch(
        force: Boolean = true,
    ): Result<BigCart, ApiError> = fetcher.fetch(force)

    fun clear() {
        fetcher.clear()
    }

    fun setValue(cart: BigCart) {
        fetcher.data = cart
    }
}
