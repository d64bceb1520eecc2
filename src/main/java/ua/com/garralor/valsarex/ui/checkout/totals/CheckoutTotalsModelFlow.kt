/*
 * Turns a stream of cart totals into a state flow of display models, formatting each amount. A
 * null totals value maps to a null model, and null is also the starting value. Java callers see
 * these functions in the class CheckoutTotalsModelKt.
 */
@file:JvmName("CheckoutTotalsModelKt")

package ua.com.garralor.valsarex.ui.checkout.totals

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import ua.tortevio.core.data.Money
import ua.com.garralor.common.util.coroutines.stateInEagerly
import ua.com.garralor.valsarex.repo.cart.BigCart

fun CheckoutTotalsModelFlow(scope: CoroutineScope, flowTotals: Flow<BigCart.Totals?>): StateFlow<CheckoutTotalsModel?>
= flowTotals.map {
    it?.toCheckoutTotalsModel()
}.stateInEagerly(scope, null)


// Zero amounts become null so that their rows are not shown.
private fun BigCart.Totals.toCheckoutTotalsModel(): CheckoutTotalsModel {
    // Equality with Money.Zero decides what is hidden. Products and grand are formatted even when
    // zero.
    return CheckoutTotalsModel(
        products = products.format(),
        shipping = shipping.takeIf { it != Money.Zero }?.format(),
        reward = reward.takeIf { it != Money.Zero }?.format(),
        grand = grand.format(),
        discount = discount.takeIf { it != Money.Zero }?.format()
    )
}
