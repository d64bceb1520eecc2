/*
 * Drives the cart screen by keeping one CartModel in modelFlow and folding three streams into it:
 * fetch state into the refreshing flag, the cart value into splits, and each new cart into a
 * bottom model. Screen events leave through channel flows, with navFlow for navigation,
 * workTimeFlow for store hours, and itemsNavFlow and errorFlow shared with splitViewModel.
 * Checkout goes through check, which gates on regular store hours, refetches the cart, reserves
 * the nearest slot when a DodoRepo exists, then gates on alcohol hours before emitting ToCheckout.
 * fetch forces a reload and reports only failures.
 */
package ua.com.garralor.valsarex.ui.cart

import androidx.compose.ui.graphics.Color
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.data.format
import ua.tortevio.core.ui.compose.theme.warningColor
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.bottom.CartCheckModel
import ua.com.garralor.valsarex.ui.cart.bottom.CartWeightModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitNav
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeModel

internal class CartViewModel(
    internal val localize: Localize,
    private val cartService: CartService,
    private val dodoRepo: DodoRepo?,
    internal val splitViewModel: CartSplitViewModel,
    private val analytics: ModuleAnalytics,
) : BaseViewModel() {
    /**
     * True only when a DodoRepo was injected; without one the weight row, store-hours gate, slot
     * reservation and alcohol check are all skipped, since each falls back on the null repo.
     */
    internal val dodo = dodoRepo != null

    /**
     * Both channels are taken from splitViewModel, so item navigation and errors from either view
     * model arrive on the same flows.
     */
    val itemsNavFlow: ChannelFlow<CartSplitNav> = splitViewModel.navFlow
    val errorFlow: ChannelFlow<Exception> = splitViewModel.errorFlow
    val navFlow: ChannelFlow<CartNav> = NavFlow()
    val workTimeFlow: ChannelFlow<WorkTimeModel> = NavFlow()
    val fetchOnIdleFlow: Flow<LocalizedError> =
        cartService.big.fetchOnIdleFlow.onEach(CartViewModelFetchOnIdleFlowClosure(errorFlow))

    /**
     * Starts with only the two callbacks set; the init collectors fill in refreshing, splits and
     * bottom as their sources emit.
     */
    val modelFlow: MutableStateFlow<CartModel> = MutableStateFlow(
        CartModel(
            onRefresh = CartViewModelModelFlowClosure(this),
            onCategoryTree = { navFlow.tryEmit(CartNav.ToCategoryTree) },
        )
    )
    private val collapsedFlow = MutableStateFlow(false)

    private val cartFlow = cartService.big.valueFlow

    /**
     * Builds a fixed bottom model whose placeholder check is disabled with an empty action, then
     * combines a checking flag made fresh for this call with splitViewModel.wishlistingFlow so the
     * bottom is re-emitted on every change of either.
     */
    internal suspend fun CartBottomModelFlow(cart: BigCart): Flow<CartBottomModel> {
        val bottomModel = CartBottomModel(
            weight = CartWeightModel(cart.dodo?.weight),
            productsTotal = cart.totals.products.format(),
            messages = cart.messages,
            check = CartCheckModel(
                enabled = false,
                processing = false,
            ) {},
        )
        val checking = MutableStateFlow(false)
        return combine(
            checking,
            splitViewModel.wishlistingFlow,
            CartViewModelCartBottomModelFlowClosure2(bottomModel, cart, this, checking)
        )
    }

    private suspend fun CartWeightModel(weight: Weight?): CartWeightModel? {
        // A missing or zero weight shows no weight row, and so does a store that cannot be read.
        if (weight == null || weight == Weight.Zero) return null
        val store = dodoRepo?.getStore() ?: return null
        return CartWeightModel(
            value = weight.format(),
            color = when {
                // The comparison is strict: a weight above store.maxWeight gets warningColor,
                // while a weight equal to the max keeps Color.Unspecified.
                weight > store.maxWeight -> warningColor
                else -> Color.Unspecified
            },
        )
    }

    init {
        // The refreshing flag is shown only while a fetch runs over a model that is not yet ready
        launchIn(
            combine(
                modelFlow.statify(CartViewModelClosure()),
                cartService.big.fetchingFlow
            ) { ready, fetching ->
                modelFlow.update {
                    it.copy(refreshing = fetching && !ready)
                }
            }
        )
        // Each collector updates only its own field through copy, so splits written here never
        // overwrite the refreshing or bottom values set by the others.
        launchIn(
            CartViewModelSpecialInlinedMapClosure(
                cartFlow.statify(CartViewModelClosure3()),
                this
            ).onEach { splits ->
                modelFlow.update { it.copy(splits = splits) }
            }
        )

        // transformLatest drops the previous cart's bottom flow when a new cart arrives, so old
        // totals or an old checking flag cannot overwrite the newer bottom.
        launchIn(
            cartFlow.transformLatest(
                CartViewModelSpecialInlinedFlatMapLatestClosure(this)
            ).onEach { bottom ->
                modelFlow.update { it.copy(bottom = bottom) }
            }
        )
    }

    // Checks the store hours, refreshes the cart and reserves a slot before going to checkout
    internal fun check(cart: BigCart, checkingFlow: MutableStateFlow<Boolean>) {
        checkingFlow.trueWhileLaunch {
            // A failed schedule fetch yields null through get(), which skips the hours gate and
            // lets checkout continue.
            val workTime = dodoRepo?.fetchStoreSchedule()?.get()?.workTime

            if (workTime != null) {
                val regular = workTime.regular
                // Checkout is blocked only when a regular schedule exists and excludes the current
                // time; the early return happens before any cart fetch.
                if (regular != null && !regular.isNowIn()) {
                    workTimeFlow.tryEmit(
                        WorkTimeModel(workTime.regular)
                    )
                    return@trueWhileLaunch
                }
            }

            // Called without force = true, unlike fetch below; andThen reserves the slot only
            // after a successful fetch, and without a repo Ok(Unit) keeps the chain going.
            cartService.big.fetch()
                .andThen {
                    dodoRepo?.setNearestSlot(cartId = cart.id) ?: Ok(Unit)
                }
                .onSuccess {
                    // The alcohol check and analytics use the cart passed in, not the freshly
                    // fetched one.
                    if (fixAlcoholItems(cart = cart)) {
                        analytics.logBeginCheckout(cart = cart)
                        navFlow.tryEmit(CartNav.ToCheckout(cartId = cart.id))
                    }
                }
                .onFailure {
                    // Receives failures from both the cart fetch and the slot reservation.
                    errorFlow.tryEmit(it)
                }
        }
    }

    internal fun fetch() {
        coroutineScope.launch {
            // Only failures are reported; a successful result is left to the cart's value flow.
            cartService.big.fetch(force = true)
                .onFailure {
                    errorFlow.tryEmit(it)
                }
        }
    }

    // Outside the alcohol sale hours asks to remove adult items; returns true when checkout may proceed
    private suspend fun fixAlcoholItems(cart: BigCart): Boolean {
        val alcoholWorkTime = dodoRepo?.getStore()?.workTime?.alcohol
        if (alcoholWorkTime != null && !alcoholWorkTime.isNowIn()) {
            // Example: items A (adult), B and C (adult) give ids [A, C], and confirming sends one
            // Remove op for each.
            val ids = cart.items.filter { it.adult }.map { it.id }

            if (ids.isNotEmpty()) {
                itemsNavFlow.tryEmit(
                    CartSplitNav.ToConfirm(
                        null,
                        localize(
                            R.string.valsarex_cart_remove_alcohol_products,
                            alcoholWorkTime.start.format(),
                            alcoholWorkTime.end.format(),
                        ),
                    ) { ids.forEach { cartService.handle(CartItemOp.Remove(it), Screen.CART) } }
                )
                // Returning false stops check before navigation; after confirming the removal, the
                // user has to start checkout again.
                return false
            }
        }
        return true
    }
}
