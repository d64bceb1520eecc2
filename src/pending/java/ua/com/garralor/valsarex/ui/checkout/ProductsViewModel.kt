/*
 * Gives the checkout UI the cart's products as flows and reads the cart price from the cart
 * service. productsFlow builds cart product models from the cart service, the product repo,
 * localization and the shop's express flag. articlesFlow and productCountFlow are both derived
 * from productsFlow. The price getters read cartService.cartInfo on every access, so they return
 * the current cart value each time.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.Money
import ua.com.garralor.common.util.SingleLiveEventV2
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.repo.CartPrice
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.CartProductModel
import ua.com.garralor.valsarex.ui.cart.getCartProductModelsFlow

class ProductsViewModel(
    localize: Localize,
    productRepo: ProductRepo,
    private val cartService: CartService,
    shopRepo: ShopRepo
) : BaseViewModel() {

    val errorFlow: ChannelFlow<Throwable> = ErrorFlow()
    val messageLiveData = SingleLiveEventV2<Message>()

    /**
     * distinctUntilChanged drops a list equal to the one before it, so the derived flows do not
     * re-emit for repeated lists.
     */
    val productsFlow: Flow<List<CartProductModel>> =
        cartService.getCartProductModelsFlow(productRepo, localize, shopRepo.isExpressActive)
            .distinctUntilChanged().shareIn()

    // Sorted article codes of the products in the cart
    val articlesFlow: Flow<List<String>> =
        productsFlow.map { products -> products.map { it.article }.sorted() }
            .distinctUntilChanged().shareIn()

    // Total quantity over all cart products
    val productCountFlow: Flow<Int> = productsFlow.map { products -> products.sumOf { it.state.newQty } }

    val price: CartPrice?
        get() = cartService.cartInfo?.price

    /**
     * Falls back to Money.Zero when there is no cart info or the cart info has no price.
     */
    val productsPrice: Money
        get() = price?.products ?: Money.Zero
}
