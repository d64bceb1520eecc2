/*
 * Loads one order by number into a state flow and builds the screen model by combining it with an
 * express status track, which is fetched once at startup only when express is active. refresh()
 * runs a single load through trueWhileLaunch with loadingFlow and publishes its error.
 * startRefreshing() runs a polling loop in the same job slot, so refresh() and stopRefreshing()
 * cancel whichever job is current. updateOrder() follows a replacement order by switching the
 * tracked number. Cancel and repeat actions report through messageFlow and navFlow.
 */
package ua.com.garralor.valsarex.ui.order.detail

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.orders.Order
import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.repo.orders.OrdersRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService

// Interval between automatic order updates while refreshing is active.
private const val REFRESH_DELAY = 15_000L

class OrderDetailsViewModel(
    originOrderNumber: String,
    private val localize: Localize,
    private val ordersRepo: OrdersRepo,
    internal val cartService: CartService,
    private val shopRepo: ShopRepo,
) : BaseViewModel() {
    /**
     * Holds either the latest one-shot refresh or the polling loop, whichever was started last.
     */
    private var refreshingJob: Job? = null
    /**
     * Remembers the last loop so startRefreshing can tell, by identity with refreshingJob, whether
     * the current job is a loop.
     */
    private var pollingJob: Job? = null

    val repeatingOrderFlow = MutableStateFlow(false)
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val errorFlow: MutableStateFlow<LocalizedError?> = MutableStateFlow(null)

    val messageFlow = ChannelFlow<Message>()

    val navFlow = NavFlow<OrderDetailsNav>()

    private val orderNumberFlow = MutableStateFlow(originOrderNumber)
    private val orderFlow: MutableStateFlow<Order?> = MutableStateFlow(null)

    private val orderStatusTrackFlow: MutableStateFlow<List<OrderStatus>> =
        MutableStateFlow(listOf())

    /**
     * Emits nothing until an order has loaded. The track starts empty, so a model can be built
     * without statuses and then be rebuilt when the track arrives.
     */
    val modelFlow: Flow<OrderDetailModel> = orderFlow.filterNotNull().combine(
        orderStatusTrackFlow
    ) { order, statuses ->
        order.toOrderDetailModel(localize, statuses)
    }.shareIn()

    init {
        coroutineScope.launch {
            if (shopRepo.isExpressActive()) {
                // A failed request gives null from get(), which leaves the track empty.
                orderStatusTrackFlow.value = ordersRepo.getOrderStatusTrack().get() ?: listOf()
            }
        }
        refresh()
    }

    fun refresh() {
        // Because of this cancel, calling refresh() while polling ends the loop. Polling resumes
        // only if startRefreshing is called again.
        refreshingJob?.cancel()
        refreshingJob = trueWhileLaunch(loadingFlow) {
            errorFlow.value = updateOrder().getError()
        }
    }

    /**
     * Only one refresh job is tracked, so a running loop is left alone; otherwise a new loop
     * replaces it, starting after any pending one-shot refresh finishes.
     */
    fun startRefreshing() {
        val pending = refreshingJob
        if (pending != null && pending.isActive && pending === pollingJob) return
        refreshingJob = coroutineScope.launch {
            // A finished or cancelled job returns from join at once, so only an active refresh
            // delays the loop.
            pending?.join()
            while (true) {
                delay(REFRESH_DELAY)
                // Polling errors are dropped, so errorFlow changes only through refresh().
                updateOrder()
            }
        }.also { pollingJob = it }
    }

    fun stopRefreshing() {
        refreshingJob?.cancel()
    }

    // Loads the order; if it was replaced by a new one, follows the new number.
    private suspend fun updateOrder(): Result<Order, ApiError> {
        // On failure the method returns before orderFlow changes, so the previous order stays
        // shown.
        val order = when (val result = ordersRepo.getOrder(orderNumberFlow.value)) {
            is Ok -> result.value
            is Err -> return result
        }
        orderFlow.value = order
        // If the replacement fails to load, its error is returned while the number stays old, so
        // the next update retries the follow.
        val newNumber = order.newNumber ?: return Ok(order)
        return ordersRepo
            .getOrder(newNumber)
            .onSuccess { newOrder ->
                orderNumberFlow.value = newNumber
                orderFlow.value = newOrder
            }
    }

    fun cancelOrder() {
        trueWhileLaunch(loadingFlow) {
            // If no order has loaded yet, nothing is sent and no message is shown.
            orderFlow.value?.let {
                ordersRepo.cancelOrder(it)
                    .onSuccess { data -> orderFlow.value = data }
                    .onFailure { err -> messageFlow.tryEmit(err.toMessage()) }
            }
        }
    }

    fun repeatOrder(order: OrderDetailModel) {
        trueWhileLaunch(repeatingOrderFlow) {
            order.products.forEach { item ->
                cartService.setProductQty(item.article, item.qty, EventOrigin(Screen.ORDER_DETAIL))
            }

            // This runs only after every product quantity has been set.
            navFlow.tryEmit(OrderDetailsNav.ToCart)
        }
    }
}
