package ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import ua.tortevio.core.data.Money
import ua.tortevio.core.data.max
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.BigCart

/** The dodo courier's price scale: what is paid now, the cheapest price and how far the cart is from it. */
data class CheckoutShippingRateModel(
    val loading: Boolean,
    val targetPrice: String,
    val price: String,
    val progress: Float,
    val prompt: AnnotatedString,
)

/**
 * As the deliveries block builds it: [amount] is the shipping paid now, [cart] the products total;
 * the prompt tells how much more to add for the next (cheaper) tier and its price.
 */
fun BigCart.Dodo.ShippingRate.toShippingRateModel(
    localize: Localize,
    loading: Boolean,
    amount: Money,
    cart: Money,
) = CheckoutShippingRateModel(
    loading = loading,
    targetPrice = lastTier.price.format(),
    price = amount.format(),
    progress = lastTierProgress(cart),
    prompt = nextTier(cart).let { tier ->
        buildAnnotatedString {
            append(localize(R.string.mc_checkout_shipping_rate_prompt_begin))
            withStyle(SpanStyle(fontWeight = FontWeight.W900)) { append(max(tier.minCart - cart, Money.Zero).format()) }
            append(localize(R.string.mc_checkout_shipping_rate_prompt_end))
            withStyle(SpanStyle(fontWeight = FontWeight.W900)) { append(tier.price.format()) }
        }
    },
)
