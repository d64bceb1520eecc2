/*
 * Keeps a map of cart item states by item key in statesFlow and lets callers change quantities
 * locally before the server hears of them. handle and syncQty edit the map through update, a
 * compare-and-set loop, while the init collector waits for 1500 ms of quiet and sends one modified
 * item at a time to cartRepo.sync. Readers get cold flows that trigger a fetch and then mirror
 * parts of the map. Outcomes go out as events on eventFlow. A null map means not loaded or
 * cleared, and update leaves it null.
 */
package ua.com.garralor.valsarex.service.cart

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.error
import com.github.michaelbull.result.get
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.stateInWhileSubscribed
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.Fetcher
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.cart.LiteCart
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.products.ProductQty

class CartService(
    expHandler: ExceptionHandler,
    private val cartRepo: CartRepo,
    private val analytics: ModuleAnalytics,
    private val dodoRepo: DodoRepo?
) {
    private val coroutineScope = MainScope() + expHandler.tag("CartService")

    /**
     * tryEmit never suspends: once 16 undelivered events are buffered, the oldest is dropped, and
     * events emitted while nobody collects are lost.
     */
    private val eventFlow = MutableSharedFlow<CartItemEvent>(
        extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val statesFlow = MutableStateFlow<Map<CartItemKey, CartItemState>?>(null)
    /**
     * On success the fetched cart replaces the whole map, so local quantity edits that were not
     * yet synced are overwritten.
     */
    private val fetcher = Fetcher(coroutineScope) {
        cartRepo.fetchLiteCart().map { it.toCartItemStates() }.onSuccess { statesFlow.value = it }
    }

    val big = BigCartService(coroutineScope, cartRepo, statesFlow)

    val itemQtyFlow: StateFlow<String> =
        CartServiceSpecialInlinedMapClosure(statesFlow).stateInWhileSubscribed(coroutineScope, "")

    /**
     * Each sync changes the map again, which restarts the debounce, so further modified items are
     * sent in later rounds.
     */
    init {
        // Once the states settle, push the first locally modified quantity to the server
        statesFlow
            .debounce(1500)
            .onEach { map ->
                map?.values?.firstOrNull { it.qty.modified }?.let { syncQty(it) }
            }
            .launchIn(coroutineScope)
    }

    private suspend fun syncQty(state: CartItemState) {
        val id = state.itemId
        val key = id.key
        val screen = state.screen
        val qty = state.qty

        coroutineScope.launch(block = CartServiceSyncQtyClosure2(qty, this, id, screen))

        // Before the request, the quantity being sent is passed as the third component of the
        // current quantity, while its value and newValue are kept.
        update(key) { current ->
            current?.copy(qty = current.qty.copy(current.qty.value, current.qty.newValue, qty.newValue))
        }

        val result = cartRepo.sync(id, qty)
        onSyncResult(result, id, qty, screen)

        // A successful sync to zero drops the entry. Otherwise the server's item id is used if one
        // came back. On success value becomes the sent amount and newValue keeps any taps made
        // during the request, e.g. value 2, sent 5, tapped to 6 meanwhile, gives 5 and 6. On
        // failure newValue reverts to the old value, giving 2 and 2.
        if (result.isOk && qty.newValue.isZero()) {
            update(key) { null }
        } else update(key) { current ->
            current?.copy(
                itemId = result.get()?.id ?: current.itemId,
                qty = CartItemQty(
                    if (result.isOk) qty.newValue else current.qty.value,
                    if (result.isOk) current.qty.newValue else qty.value
                )
            )
        }
    }

    suspend fun getCashback(): Result<Money, LocalizedError> = cartRepo.getCashback()

    /**
     * Returns quietly when there is no dodoRepo or store, or the schedule fetch fails. It emits
     * only when the stored store was unrestricted but the current schedule is restricted.
     */
    suspend fun checkExpressStoreRestriction(itemId: CartItemId, screen: Screen) {
        val repo = dodoRepo ?: return
        val expressStore = repo.getStore() ?: return
        val current = repo.fetchStoreSchedule().get() ?: return

        if (!expressStore.restricted && current.restricted) {
            eventFlow.tryEmit(CartItemEvent.ExpressStoreRestricted(itemId, screen))
        }
    }

    private fun onSyncResult(
        result: Result<LiteCart.Item?, LocalizedError>,
        itemId: CartItemId,
        qty: CartItemQty,
        screen: Screen
    ) {
        // The Increased event and the analytics log happen only on success, and the Increased
        // event only when the quantity went up.
        if (result.isOk) {
            if (qty.increased) eventFlow.tryEmit(CartItemEvent.Increased(itemId, screen))
            analytics.logCartItemQtySynced(itemId.article, qty, screen)
        }

        if (result.isErr) eventFlow.tryEmit(CartItemEvent.Failure(result.error, screen))
    }

    /**
     * Each collector first awaits fetcher.fetch(false). distinctUntilChanged holds back emissions
     * where the projected value is unchanged even though other entries changed.
     */
    private fun <T> getFromItemStatesFlow(transform: (Map<CartItemKey, CartItemState>?) -> T): Flow<T> = flow {
        fetcher.fetch(false)

        emitAll(
            CartServiceGetFromItemStatesFlowInvokeSuspendInlinedMapClosure1x1(statesFlow, transform)
                .distinctUntilChanged()
        )
    }

    fun getItemEventFlow(screen: Screen? = null): Flow<CartItemEvent> =
        CartServiceGetItemEventFlowInlinedFilterClosure(eventFlow, screen)

    /**
     * A failed fetch emits Failure and drops the op. An Add for an absent key creates a state from
     * op.qty and its stepped-up value. Any op on an existing key transforms newValue and records
     * this screen. Any other op on an absent key leaves it absent.
     */
    fun handle(op: CartItemOp, screen: Screen = Screen.UNDEFINED) {
        coroutineScope.launch {
            val fetchResult = fetcher.fetch(false)

            if (fetchResult.isErr) {
                eventFlow.tryEmit(CartItemEvent.Failure(fetchResult.error, screen))
                return@launch
            }

            val key = op.itemId.key

            update(key) {
                when {
                    op is CartItemOp.Add && it == null -> CartItemState(
                        op.itemId,
                        op.qty,
                        op.qty.stepUp(),
                        null,
                        screen
                    )

                    it != null -> it.copy(
                        qty = it.qty.copy(newValue = op.transform(it.qty.newValue)),
                        screen = screen
                    )

                    else -> null
                }
            }
        }
    }

    fun getItemStateFlow(key: CartItemKey) = getFromItemStatesFlow { it?.get(key) }

    fun getItemStatesFlow() = getFromItemStatesFlow { it?.values?.toList() }
    /**
     * With several keys sharing an article, the map's iteration order decides which state is
     * returned.
     */
    fun getItemStateFlow(article: String) = getFromItemStatesFlow {
        it?.entries?.firstOrNull { entry -> entry.key.article == article }?.value
    }

    /**
     * The local comment changes only after the repo succeeds, and only if the map is loaded and
     * holds the item.
     */
    suspend fun setComment(itemId: CartItemId, comment: String): Result<Unit, LocalizedError> {
        return cartRepo.setItemComment(itemId, comment).also { result ->
            if (result.isOk) statesFlow.update { map ->
                map?.let {
                    it[itemId.key]?.copy(comment = comment)?.let { newValue ->
                        map + (itemId.key to newValue)
                    } ?: map
                }
            }
        }
    }

    /**
     * A null result from the repo leaves everything unchanged. On success the merged states go
     * into both fetcher.data and statesFlow.
     */
    suspend fun tryMergeCart() {
        cartRepo.tryMergeCart()?.map { it.toCartItemStates() }?.onSuccess {
            fetcher.data = it
            statesFlow.value = it
        }
    }

    /**
     * Add on an item already present steps up like Increase. Remove sets zero, which syncQty turns
     * into removal after a successful sync.
     */
    private fun CartItemOp.transform(qty: ProductQty): ProductQty = when (this) {
        is CartItemOp.Add, is CartItemOp.Qty.Increase -> qty.stepUp()
        is CartItemOp.Remove -> qty.zero()
        is CartItemOp.Qty.Set -> this.qty
        is CartItemOp.Qty.Decrease -> qty.stepDown()
    }

    /**
     * The transform can run several times under contention, so it must have no side effects. A
     * null result removes the key, and a null map stays null.
     */
    private fun update(
        itemKey: CartItemKey,
        transform: (CartItemState?) -> CartItemState?
    ) {
        while (true) {
            val prevMap = statesFlow.value

            val newMap = prevMap?.let {
                transform(it[itemKey])?.let { needUpdate -> prevMap + (itemKey to needUpdate) }
                    ?: prevMap - itemKey
            }

            if (statesFlow.compareAndSet(prevMap, newMap)) return
        }
    }

    /**
     * Clears big before the fetcher, then empties local state and finally the repo.
     */
    suspend fun clear() {
        big.clear()

        fetcher.clear()
        statesFlow.value = null
        cartRepo.clear()
    }
}
