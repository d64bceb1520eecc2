/*
 * Builds a ShippingRateModel from a ShippingRate, the charged amount and the cart total. It
 * formats the prices, takes progress from the last tier, and has getNextTierPrompt build a
 * localized prompt with bold amounts.
 */
@file:JvmName("ShippingRateModelKt")

package ua.com.garralor.valsarex.ui.checkout.deliveries

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.core.data.Money
import ua.com.garralor.core.data.max
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.ShippingRate

private suspend fun getNextTierPrompt(
    rate: ShippingRate,
    localize: Localize,
    cart: Money,
) = rate.nextTier(cart).let { tier ->
    buildAnnotatedString {
        append(localize(R.string.mc_checkout_shipping_rate_prompt_begin))

        withStyle(SpanStyle(fontWeight = FontWeight.W900)) {
            // The shortfall to the next tier is floored at zero, so a cart already past the
            // minimum shows zero rather than a negative (minCart 500, cart 650 gives 0).
            append(tier.minCart.minus(cart).max(Money.Zero).format())
        }

        append(localize(R.string.mc_checkout_shipping_rate_prompt_end))

        withStyle(SpanStyle(fontWeight = FontWeight.W900)) {
            append(tier.price.format())
        }
    }
}

suspend fun toShippingRateModel(
    rate: ShippingRate,
    localize: Localize,
    loading: Boolean,
    amount: Money,
    cart: Money,
) = ShippingRateModel(
    loading = loading,
    targetPrice = rate.lastTier.price.format(),
    price = amount.format(),
    progress = rate.lastTierProgress(cart),
    prompt = getNextTierPrompt(rate, localize, cart),
)
