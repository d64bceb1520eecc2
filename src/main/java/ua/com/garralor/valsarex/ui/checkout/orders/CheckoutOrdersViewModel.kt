/*
 * Shows the orders created at checkout as a list of row models and reloads it from the repo using
 * the first order's token. The order-status track is fetched once when the view model is built,
 * and every mapping of orders into rows waits for it. The given orders are mapped in init. Later
 * reloads happen on each resume after the first, or through the refresh callback stored in the
 * model. Load failures go to errorFlow, and taps on pay or open become events on navFlow.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import android.content.res.Resources
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.PaymentId
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.order.list.toOrderModel
import ua.com.garralor.valsarex.ui.payment.PaymentArgs

class CheckoutOrdersViewModel(
    orders: List<BasicOrder>,
    private val res: Resources,
    private val orderRepo: OrderRepo,
    private val shopRepo: ShopRepo,
    private val authProvider: AuthProvider
) : BaseViewModel() {
    val errorFlow = ErrorFlow()

    val navFlow = NavFlow<CheckoutOrdersNav>()

    /**
     * An empty order list gives an empty token, and refresh still passes that token to getOrders.
     */
    private val token = orders.firstOrNull()?.orderToken.orEmpty()

    /**
     * Started once so that all mappings share one status track; the first mapping suspends until
     * it arrives.
     */
    private val statusTrackDeferred = coroutineScope.async {
        orderRepo.getOrderStatusTrack(shopRepo.isDodoActive)
    }

    val modelFlow = MutableStateFlow(
        CheckoutOrdersModel(
            refresh = ::refresh
        )
    )

    init {
        coroutineScope.launch {
            setWithMapping(orders)
        }
    }

    /**
     * The first resume only sets the flag, because init has already mapped the given orders; each
     * later resume reloads.
     */
    fun onResume() {
        if (resumed) {
            refresh()
        }
        resumed = true
    }

    private var resumed: Boolean = false

    private fun refresh() {
        coroutineScope.launch {
            // The refreshing flag is cleared after both success and failure, because neither
            // callback stops the coroutine.
            modelFlow.update { it.copy(refreshing = true) }
            orderRepo.getOrders(token)
                .onSuccess { setWithMapping(it) }
                .onFailure { errorFlow.tryEmit(it) }
            modelFlow.update { it.copy(refreshing = false) }
        }
    }

    private suspend fun setWithMapping(
        orders: List<BasicOrder>
    ) = modelFlow.update {
        // The pay callback ignores the pay info it receives and builds the payment arguments from
        // the order itself.
        it.copy(list = orders.map { order ->
            order.toOrderModel(
                res,
                statusTrackDeferred.await(),
                { _: OrderPayInfo -> navFlow.tryEmit(CheckoutOrdersNav.ToPayment(order.toPaymentArgs())) },
                // opening the order is offered only to signed-in users
                if (authProvider.isAuthorized()) {
                    { _: BasicOrder -> navFlow.tryEmit(CheckoutOrdersNav.ToOrder(order.orderNumber)) }
                } else null
            )
        })
    }
}

/**
 * The online card payment of a just-created order, which carries pay info: paid by its number.
 * A list's order knows only its total, so delivery and products go to the payment's analytics
 * empty.
 */
private fun BasicOrder.toPaymentArgs() = PaymentArgs(
    PaymentId(null, orderNumber, null),
    PaymentMethod.Simple(PaymentType.Card, "", emptyList()),
    "",
    Money(0),
    Money(total.coins),
    Money(total.coins),
    emptyList(),
)
