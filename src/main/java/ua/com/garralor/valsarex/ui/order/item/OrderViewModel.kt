/*
 * Loads one order by its number and exposes it as a screen model. restartFreshing fetches the
 * order into orderFlow, and the init pipeline maps each order into modelFlow's data, while the
 * fetch itself sets the refreshing and error fields. Clicks in the data model copy the number or
 * emit navigation events through navFlow. When the active shop is Express, a successful first
 * fetch is repeated every 30 seconds until stopFreshing or another restart cancels it.
 */
package ua.com.garralor.valsarex.ui.order.item

import com.github.michaelbull.result.isOk
import android.content.ClipData
import android.content.ClipboardManager
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getError
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class OrderViewModel(
    private val orderNumber: String,
    internal val localize: Localize,
    internal val orderRepo: OrderRepo,
    private val clipboardManager: ClipboardManager,
    private val shopRepo: ShopRepo,
) : BaseViewModel() {

    val messageFlow = MessageFlow()
    val navFlow = NavFlow<OrderNav>()
    val modelFlow = MutableStateFlow(OrderModel(refresh = ::restartFreshing))

    /**
     * Null until the first successful fetch, so the mapped data stays null until then.
     */
    private val orderFlow = MutableStateFlow<Order?>(null)

    /**
     * Holds the current fetch and polling loop so that restart and stop can cancel it.
     */
    private var refreshingJob: Job? = null

    init {
        orderFlow
            .map { order ->
                order ?: return@map null
                order.toOrderDataModel(
                    localize = localize,
                    statusTrack = orderRepo.getOrderStatusTrack(
                        dodo = order.shop?.id is ShopId.Dodo
                    ),
                    onCopyNumberClick = ::onCopyNumberClick,
                    onProductClick = { id -> navFlow.tryEmit(OrderNav.ToProduct(id)) },
                    onPayClick = { navFlow.tryEmit(OrderNav.ToPay(it)) },
                )
            }
            .onEach { dataModel ->
                modelFlow.update { model -> model.copy(data = dataModel) }
            }
            .launchIn()
    }

    /**
     * Only a success replaces orderFlow, so a failed fetch keeps the last order shown.
     */
    private suspend fun getOrder(): Result<Order, ApiError> = orderRepo.getOrder(orderNumber).onSuccess { order ->
        orderFlow.value = order
    }

    internal fun onCopyNumberClick(number: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", number))
        coroutineScope.launch {
            messageFlow.tryEmit(
                Message(
                    string = localize(R.string.valsarex_number_copied),
                    type = Message.Type.SUCCESS
                )
            )
        }
    }


    fun restartFreshing() {
        // Cancelling first keeps at most one polling loop alive.
        refreshingJob?.cancel()
        refreshingJob = coroutineScope.launch {
            modelFlow.update { it.copy(refreshing = true) }
            val result = getOrder()
            // On success getError returns null, which clears any earlier error.
            modelFlow.update { it.copy(refreshing = false, error = result.getError()) }

            // Shops other than Express load once and stop here.
            if (shopRepo.activeShopId != ShopId.Express) {
                return@launch
            }

            // Express orders are polled for updates while the first load succeeded
            while (result.isOk && isActive) {
                // Each later poll updates orderFlow only on success and leaves the refreshing and
                // error fields as they are.
                delay(30_000)
                getOrder()
            }
        }
    }

    /**
     * Also the only way to end Express polling other than a restart.
     */
    fun stopFreshing() {
        refreshingJob?.cancel()
    }
}
