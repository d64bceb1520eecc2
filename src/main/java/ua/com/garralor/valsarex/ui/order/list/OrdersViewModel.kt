package ua.com.garralor.valsarex.ui.order.list

import android.content.res.Resources
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersNav

/**
 * The signed-in user's orders: the first page, loaded at start and on every refresh. A failed
 * load keeps the last list and shows the error.
 */
class OrdersViewModel(
    private val res: Resources,
    private val orderRepo: OrderRepo,
) : BaseViewModel() {

    val navFlow = NavFlow<CheckoutOrdersNav>()

    val modelFlow = MutableStateFlow(OrdersModel(refresh = ::refresh))

    init {
        refresh()
    }

    fun refresh() {
        coroutineScope.launch {
            modelFlow.update { it.copy(refreshing = true) }
            val statusTrack = orderRepo.getOrderStatusTrack(false)
            orderRepo.getOrders(PageParams(1, PAGE_SIZE))
                .onSuccess { page ->
                    val list = page.items.map { order ->
                        order.toOrderModel(
                            res,
                            statusTrack,
                            { info -> navFlow.tryEmit(CheckoutOrdersNav.ToPay(info)) },
                            { navFlow.tryEmit(CheckoutOrdersNav.ToOrder(it.orderNumber)) },
                        )
                    }
                    modelFlow.update { it.copy(refreshing = false, list = list, error = null) }
                }
                .onFailure { error -> modelFlow.update { it.copy(refreshing = false, error = error) } }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
