package ua.com.garralor.valsarex.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.data.format
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.cart.split.tryNavigate
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.product.shared.QtyField

/**
 * The cart (the main Cart tab and the container's cart): its splits with their items, the
 * products total and the checkout button; an empty cart leads to the catalogue.
 */
class CartFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val splitViewModel: CartSplitViewModel by viewModel { parametersOf(Screen.CART) }
    private val viewModel: CartViewModel by viewModel { parametersOf(splitViewModel) }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = localize(R.string.valsarex_cart_title),
                onNavigationClick = if (activity is ContainerActivity) ::navBack else null,
            )
            PullToRefreshBox(model.refreshing, model.onRefresh, Modifier.weight(1f)) {
                val splits = model.splits
                when {
                    splits == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    splits.isEmpty() -> Column(
                        Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(localize(R.string.valsarex_cart_empty_title))
                        TextButton(onClick = model.onCategoryTree) { Text(localize(R.string.valsarex_categories)) }
                    }
                    else -> Splits(splits)
                }
            }
            model.bottom?.let { Bottom(it) }
        }
    }

    @Composable
    private fun Splits(splits: List<CartSplitModel>) = LazyColumn(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(1.dp),
    ) {
        splits.forEach { split ->
            split.header?.let { header ->
                item {
                    Column(Modifier.padding(16.dp)) {
                        Text(header.title, fontWeight = FontWeight.Bold)
                        Text(header.subtitle)
                    }
                }
            }
            items(split.itemFlows) { itemFlow ->
                val item by itemFlow.collectAsState()
                CartItem(item)
            }
        }
    }

    @Composable
    private fun CartItem(model: CartItemModel) = Row(
        Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(Modifier.size(64.dp), model.image)
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            TextButton(onClick = model.onContentClick) { Text(model.name) }
            model.attrs?.let { Text(it) }
            Text(model.price)
            Text(model.totalPrice, fontWeight = FontWeight.Bold)
            model.messages?.forEach { Text(it.text) }
        }
        model.qtyField?.let { QtyField(Modifier.width(144.dp), model = it) }
        TextButton(onClick = model.onRemoveClick) { Text(localize(R.string.valsarex_cart_remove)) }
    }

    @Composable
    private fun Bottom(model: CartBottomModel) = Column(Modifier.padding(16.dp)) {
        model.weight?.let { Text(it.value, color = it.color) }
        model.productsTotal?.let {
            Row {
                Text(localize(R.string.valsarex_cart_total), Modifier.weight(1f))
                Text(it, fontWeight = FontWeight.Bold)
            }
        }
        model.check?.let {
            PrimaryButton(
                text = localize(R.string.valsarex_cart_checkout),
                onClick = it.onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = it.enabled,
                inProgress = it.processing,
            )
        }
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                CartNav.ToCategoryTree -> tryNavigate(ContainerNav.CategoryTree(origin = EventOrigin(Screen.CART)))
                is CartNav.ToCheckout ->
                    tryNavigate(ContainerNav.Destination(R.id.checkoutNavGraph, bundleOf("cartId" to nav.cartId)))
            }
        }
        observe(viewModel.itemsNavFlow) { tryNavigate(it, onFinish = {}, screen = Screen.CART) }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.fetchOnIdleFlow) { showMessage(it) }
        observe(viewModel.workTimeFlow) {
            showConfirmDialog(
                requireContext(),
                message = localize(R.string.valsarex_cart_store_closed, it.regular.start.format(), it.regular.end.format()),
                positiveButtonText = localize(R.string.valsarex_dialog_ok),
            )
        }
    }
}
