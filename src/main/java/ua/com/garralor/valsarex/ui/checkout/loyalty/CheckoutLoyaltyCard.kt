package ua.com.garralor.valsarex.ui.checkout.loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CashbackState
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutCashbackModel

/** The loyalty card offered with the order: its product's name and price. */
data class CheckoutLoyaltyCardModel(val title: String, val price: String?)

/**
 * Null while the user has a card, the shop sells none (no card article), or the card is already in
 * the cart; otherwise the card's product as the shop gives it.
 */
fun launchCheckoutLoyaltyCardModelFlow(
    coroutineScope: CoroutineScope,
    mcLoyaltyProvider: McLoyaltyProvider,
    productRepo: ProductRepo,
    cartService: CartService,
): StateFlow<CheckoutLoyaltyCardModel?> = MutableStateFlow<CheckoutLoyaltyCardModel?>(null).also { modelFlow ->
    coroutineScope.launch {
        val article = mcLoyaltyProvider.cardArticle ?: return@launch
        if (mcLoyaltyProvider.isCardRegistered()) return@launch
        if (cartService.getItemStateFlow(article).first() != null) return@launch
        val product = productRepo.fetchProduct(article, false).get() ?: return@launch
        modelFlow.value = CheckoutLoyaltyCardModel(product.name, product.prices?.current?.format())
    }
}

@Composable
fun CheckoutLoyaltyCard(model: CheckoutLoyaltyCardModel) = Surface(Modifier.padding(top = 12.dp)) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(model.title, fontWeight = FontWeight.Bold)
        model.price?.let { Text(it) }
    }
}

/** The cashback the order earns: a progress while it loads, the amount, or that it could not be had. */
@Composable
fun CheckoutCashback(model: CheckoutCashbackModel) = Surface(Modifier.padding(top = 12.dp)) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(R.string.valsarex_order_cashback_title.localizeR(), fontWeight = FontWeight.Bold)
        when (val state = model.state) {
            CashbackState.Loading -> CircularProgressIndicator()
            is CashbackState.Success -> state.cashback?.let { Text(it) }
            CashbackState.Error -> Text(R.string.mc_checkout_cashback_error.localizeR())
        }
    }
}
