package ua.com.garralor.valsarex.ui.checkout.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.order.list.OrderModel
import ua.com.garralor.valsarex.ui.pay.PayActivity.Companion.start
import ua.com.garralor.valsarex.ui.payment.PaymentActivity

/**
 * The orders the checkout has just created, each with its status and, while unpaid, its pay
 * action (the payment itself is PaymentActivity's); reloaded whenever the screen comes back.
 */
class CheckoutOrdersFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val args: CheckoutOrdersFragmentArgs by navArgs()

    private val viewModel: CheckoutOrdersViewModel by viewModel { parametersOf(args.orders.value) }

    @Composable
    override fun View() {
        val model = viewModel.modelFlow.collectAsState().value
        Column(Modifier.fillMaxSize()) {
            TopAppBar(R.string.valsarex_order_detail_title.localizeR(), onNavigationClick = null)
            PullToRefreshBox(model.refreshing, model.refresh, Modifier.weight(1f)) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(model.list) { CheckoutOrder(it) }
                }
            }
        }
    }

    @Composable
    private fun CheckoutOrder(model: OrderModel) = Surface(Modifier.padding(top = 12.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .let { modifier -> model.onClick?.let { modifier.clickable(onClick = it) } ?: modifier }
                .padding(16.dp)
        ) {
            model.shopLabel?.let { Text(it) }
            Text(model.number, fontWeight = FontWeight.Bold)
            Text(model.createdAt)
            model.statusTrack.lastOrNull { it.active == true }?.let { Text(it.label) }
            Text("${model.grandQty}  ${model.grandTotal}", fontWeight = FontWeight.Bold)
            model.onPayClick?.let {
                PrimaryButton(R.string.valsarex_order_pay.localizeR(), it, Modifier.fillMaxWidth().padding(top = 8.dp))
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CheckoutOrdersNav.ToOrder -> tryNavigate(CheckoutOrdersFragmentDirections.toOrder(nav.number))
                is CheckoutOrdersNav.ToPay -> requireActivity().start(nav.info)
                is CheckoutOrdersNav.ToPayment -> PaymentActivity.start(requireActivity(), nav.args, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
