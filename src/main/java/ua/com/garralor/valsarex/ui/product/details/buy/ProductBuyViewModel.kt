/*
 * Builds a StateFlow holding the buy control, prices and cashback text for the product details
 * screen. Each product from the input flow gets a one-time cashback lookup combined with that
 * article's cart item state. Bundles get a button that sends navigation to bundle options, and
 * other products get a cart control. A newer product cancels the previous product's inner flow
 * through flatMapLatest. The state starts null and is shared lazily in the given scope.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.format
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.product.details.ProductNav
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

fun ProductBuyPricesModelStateFlow(
  coroutineScope: CoroutineScope,
  productFlow: Flow<Product?>,
  productRepo: ProductRepo,
  cartService: CartService,
  navFlow: ChannelFlow<ProductNav>,
): StateFlow<ProductBuyPricesModel?> {
  // Every cart operation built below is tagged with this analytics screen.
  val screen = Screen.PRODUCT
  return productFlow
    .flatMapLatest { p ->
      if (p == null) {
        // A null product clears the model to null instead of keeping the previous product's model.
        flowOf(null)
      } else {
        // Combine emits only after both sources have produced a value, then re-emits with the same
        // cashback whenever the cart state changes.
        val priceModelFlow =
          flow { emit(p.getCashback(productRepo)) }
            .combine(cartService.getItemStateFlow(p.article)) { cb, state ->
              val buy =
                if (p.type == ProductType.Bundle) ExtraBuyModel.Button(
                  CommonR.drawable.ic_cart_dark,
                  textId = R.string.mc_product_bundle_options_and_buy,
                  enabled = true,
                  processing = false
                ) { navFlow.tryEmit(ProductNav.ToBundleOptions(p.article)) }
                else
                  ExtraBuyModel(
                    stock = p.stock,
                    state = state,
                    onQtyOp = { op -> cartService.handle(op, screen) },
                    onClick = {
                      cartService.handle(
                        CartItemOp.Add(
                          CartItemId.Local(CartItemKey(p.article), p.parentArticle),
                          p.qty
                        ),
                        screen
                      )
                    }
                  )
              val price = p.toPricesModel()
              ProductBuyPricesModel(buy, price, cb)
            }
        priceModelFlow
      }
    }
    .stateIn(coroutineScope, SharingStarted.Lazily, null)
}

/**
 * Yields an empty string when prices are absent, cashbacked is not true, or the fetch result is an
 * error. Otherwise it yields the fetched amount formatted for qty.
 */
private suspend fun Product.getCashback(repo: ProductRepo): String {
  return prices
    ?.takeIf { cashbacked == true }
    ?.run { repo.fetchCashback(article = article, price = current) }
    ?.get()
    ?.format(qty)
    .orEmpty()
}
