/*
 * Builds the shared state for the checkout screens from the cart service and the cart items view
 * model. Cart prices become a state flow, and the cart items become a sorted id list and a
 * quantity text. The errors and item navigation of the items view model are exposed as the same
 * flow instances, and a cold flow loads additional products. Getters such as cart and prices read
 * the current cart value directly instead of observing it.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import com.github.michaelbull.result.fold
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.CartPrices
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.products.CartItemsNav
import ua.com.garralor.valsarex.ui.cart.products.CartItemsViewModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow

class CheckoutSharedViewModel constructor(
    private val itemsViewModel: CartItemsViewModel,
    private val productRepo: ProductRepo,
    private val liveProductRepo: LiveProductRepo,
    localize: Localize,
    private val cartService: CartService
) : BaseViewModel() {

    /**
     * These flows are the same instances as the items view model's, so emissions from either model
     * reach the same collectors.
     */
    val errorFlow: ChannelFlow<Exception> = itemsViewModel.errorFlow
    val itemsNavFlow: ChannelFlow<CartItemsNav> = itemsViewModel.navFlow
    val navFlow = NavFlow<CheckoutNav>()
    val messageFlow = NavFlow<Message>()

    private val pricesFlow: StateFlow<CartPrices?>
    fun getPricesFlow() = pricesFlow

    val itemIdsFlow: Flow<List<CartItemId>>
    val productArticlesQtyFlow: Flow<String>

    /**
     * The block runs later in coroutineScope, only when getCartId succeeds with a non-null id; a
     * failure skips it silently.
     */
    fun doOnCartId(block: (cartId: String) -> Unit) {
        coroutineScope.launch { cartService.getCartId().get()?.let(block) }
    }

    init {
        val cartFlow = cartService.cartFlow
        // Starts as null and stays null while the cart itself is null.
        pricesFlow = cartFlow.map { it?.prices }.stateIn(null)
        // Sorting by article means a reordered list with the same ids is equal to the previous
        // one, so distinctUntilChanged drops it.
        itemIdsFlow = itemsFlow.map { items ->
            items.map { it.id }.sortedBy { it.key.article }
        }.distinctUntilChanged().shareIn()
        productArticlesQtyFlow = CheckoutSharedViewModelSpecialInlinedMapClosure3(itemsFlow, localize)
    }

    /**
     * This flow is cold, so each new collector calls getAdditionalProducts again.
     */
    val additionalProductsFlow: Flow<List<ProductModel>> = flow {
        productRepo.getAdditionalProducts().fold({
            val productsFlow = toProductModelsFlow(
                flowOf(it),
                EventOrigin(Screen.CHECKOUT),
                liveProductRepo,
                coroutineScope, errorFlow::tryEmit
            ) { item, _ ->
                itemsNavFlow.tryEmit(CartItemsNav.ToProduct(item))
            }
            emitAll(productsFlow)
        }, {
            // on error there are simply no additional products
            emitAll(flowOf(emptyList()))
        })
    }

    /**
     * This is a one-time snapshot of the current cart value, not an observation.
     */
    val cart get() = cartService.cartFlow.value

    val itemsFlow get() = itemsViewModel.modelsFlow
    val impressionsFlow get() = itemsViewModel.impressionsFlow
    val prices get() = cart?.prices
    /**
     * Gives Money.Zero when there is no cart or no prices, never null.
     */
    val productsPrice get() = prices?.run { productsTotal } ?: Money.Zero
}
