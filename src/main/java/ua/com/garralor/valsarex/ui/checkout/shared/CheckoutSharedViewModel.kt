/*
 * Exposes the loaded cart to checkout screens as a non-null StateFlow, with split and total flows
 * derived from it. The error and item navigation channels are the split view model's own, so
 * events it emits reach checkout subscribers. Per-split lookups re-evaluate on each cart update.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.split.CartSplitNav
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav

class CheckoutSharedViewModel(
    splitViewModel: CartSplitViewModel,
    private val cartService: CartService
) : BaseViewModel() {
    val errorFlow: ChannelFlow<Exception> = splitViewModel.errorFlow
    val itemsNavFlow: ChannelFlow<CartSplitNav> = splitViewModel.navFlow
    val navFlow = NavFlow<CheckoutNav>()
    val messageFlow: ChannelFlow<Message> = NavFlow()

    private val scrollKeyFlow = MutableStateFlow(0)
    /**
     * Nulls emitted later are dropped, so the last loaded cart is kept. The seed uses !!, so the
     * cart must already be loaded when this view model is built.
     */
    val cartFlow: StateFlow<BigCart> = cartService.big.valueFlow.let { valueFlow ->
        valueFlow
            .filterNotNull()
            .stateIn(valueFlow.value!!)
    }
    val splitsFlow = cartFlow.restateIn { it.splits }
    val totalsFlow = cartFlow.restateIn { it.totals }

    val cart: BigCart get() = cartFlow.value

    fun getSplitFlow(id: String): Flow<BigCart.Split?> {
        // Emits null when no split matches; if ids repeat, the first match wins.
        return cartFlow.map { cart -> cart.splits.firstOrNull { it.id == id } }
    }

    // Index of the split, or null when it is missing or the cart has only one split
    fun getSplitIndexFlow(id: String): Flow<Int?> {
        return cartFlow.map { cart ->
            val idx = cart.splits.indexOfFirst { it.id == id }
            // For splits [a, b], id "b" gives 1; with only [a], id "a" gives null.
            if (idx == -1 || cart.splits.size <= 1) null else idx
        }
    }

    fun triggerScroll() {
        scrollKeyFlow.update { it + 1 }
    }
}
