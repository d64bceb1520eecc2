package ua.com.garralor.valsarex.ui.order.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersNav
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.order.shared.OrderStatusTrack
import ua.com.garralor.valsarex.ui.pay.PayActivity.Companion.start
import ua.com.garralor.valsarex.ui.payment.PaymentActivity

/**
 * The signed-in user's orders (the menu's order list): each order's number, status track, quantity,
 * date and total; a tap opens the order, the pay button the payment of an unpaid one.
 */
class OrdersFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: OrdersViewModel by viewModel()

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        Column(Modifier.fillMaxSize()) {
            TopAppBar(title = localize(R.string.valsarex_orders_title), onNavigationClick = ::navBack)
            PullToRefreshBox(model.refreshing, model.refresh, Modifier.weight(1f)) {
                val list = model.list
                when {
                    list == null -> model.error?.let { ErrorBox(it, model.refresh) }
                        ?: CircularProgressIndicator(Modifier.align(Alignment.Center))
                    list.isEmpty() -> Text(localize(R.string.valsarex_orders_empty), Modifier.align(Alignment.Center))
                    else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(1.dp)) {
                        items(list) { Order(it) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Order(model: OrderModel) = Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = model.onClick != null) { model.onClick?.invoke() }
            .padding(16.dp),
    ) {
        model.shopLabel?.let { Text(it) }
        Text(model.number, fontWeight = FontWeight.Bold)
        OrderStatusTrack(items = model.statusTrack)
        Row {
            Text(model.createdAt, Modifier.weight(1f))
            Text(model.grandQty, Modifier.weight(1f))
            Text(model.grandTotal, fontWeight = FontWeight.Bold)
        }
        model.onPayClick?.let {
            PrimaryButton(text = localize(R.string.valsarex_order_pay), onClick = it, modifier = Modifier.fillMaxWidth())
        }
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CheckoutOrdersNav.ToOrder -> tryNavigate(ContainerNav.Order(nav.number))
                is CheckoutOrdersNav.ToPay -> requireActivity().start(nav.info)
                is CheckoutOrdersNav.ToPayment -> PaymentActivity.start(requireActivity(), nav.args, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }
}
