package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.pay.PayActivity.Companion.start

/**
 * One order: its details, items and totals, with the pay action while the order can be paid. The
 * order is reloaded whenever the screen comes back (express orders keep polling while shown).
 */
class OrderFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val args: OrderFragmentArgs by navArgs()

    private val viewModel: OrderViewModel by viewModel { parametersOf(args.number) }

    @Composable
    override fun View() {
        val model = viewModel.modelFlow.collectAsState().value
        val data = model.data
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (model.refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (data == null) {
                model.error?.let { ErrorBox(it, model.refresh) }
                return@Column
            }
            OrderInfo(data)
            OrderItems(data.items)
            OrderTotals(data.totals)
            data.onPayClick?.let { pay ->
                PrimaryButton(
                    text = localizeR(R.string.valsarex_order_pay),
                    onClick = pay,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                )
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.messageFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is OrderNav.ToPay -> requireActivity().start(nav.info)
                is OrderNav.ToProduct ->
                    tryNavigate(OrderFragmentDirections.toProductDetails(nav.article, EventOrigin(Screen.ORDER)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.restartFreshing()
    }

    override fun onPause() {
        viewModel.stopFreshing()
        super.onPause()
    }
}
