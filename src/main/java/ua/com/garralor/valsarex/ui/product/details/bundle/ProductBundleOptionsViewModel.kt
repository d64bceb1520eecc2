/*
 * Drives the bundle options screen for one product article. It loads the product, turns its bundle
 * options and the current selection into screen data, and attaches a buy button tied to the cart
 * state of the selected configuration. The selection lives in bundleOptionValuesFlow and is also
 * written by BundleOptionValueAdder. modelFlow is the single screen state and is updated by
 * several launched collectors. fetch sets its refreshing flag around a repository request and
 * sends any failure to errorFlow.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import com.github.michaelbull.result.onErr
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel

internal class ProductBundleOptionsViewModel(
  internal val article: String,
  itemId: CartItemId?,
  private val productRepo: ProductRepo,
  cartService: CartService
) : BaseViewModel() {

  val errorFlow: ChannelFlow<Exception> = ErrorFlow()

  val modelFlow = MutableStateFlow(ProductBundleOptionsModel(refresh = { fetch(true) }))
  /**
   * Starts from the edited cart item's selection, or empty for a new item, so that the product's
   * options can seed it below.
   */
  val bundleOptionValuesFlow = MutableStateFlow(itemId?.key?.bundleOptionValues ?: emptyMap())
  private val screen = Screen.PRODUCT

  init {
    val productFlow = productRepo.getProductFlow(article)
      .distinctUntilChanged()
      .shareIn()
    productFlow.onEach { product ->
      modelFlow.update { it.copy(title = product?.name.orEmpty()) }
    }.launchIn()

    val bundleOptionsFlow = productFlow.map { product ->
      product?.bundleOptions
    }
      .distinctUntilChanged()
      .onEach { maybeOptions ->
        // Seed the selection from the options while nothing is selected yet
        bundleOptionValuesFlow.update { mapsOrDef ->
          mapsOrDef.ifEmpty { maybeOptions?.toCartItemKeyBundleOptionValues() ?: emptyMap() }
        }
      }
      .combine(bundleOptionValuesFlow) { opts, values -> opts.orEmpty() to values }
      .shareIn()

    // Holds the latest buy model so options updates keep it and it survives while data is null.
    val latestBuyModelFlow = MutableStateFlow<ExtraBuyModel?>(null)

    // The selected values are marked as the defaults, which the data model shows as chosen.
    BundleOptionsDataModelFlow(
      bundleOptionsFlow.map { (opts, values) -> mergeBundleOptions(opts, values) },
      this@ProductBundleOptionsViewModel
    ).onEach { bundleOptions ->
      modelFlow.update { it.copy(data = bundleOptions?.copy(button = latestBuyModelFlow.value)) }
    }.launchIn()

    combine(
      productFlow,
      bundleOptionValuesFlow.flatMapLatest { values ->
        val key = CartItemKey(article, bundleOptionValues = values)
        // flatMapLatest drops the cart state of the previous key whenever the selection changes.
        cartService.getItemStateFlow(key).map { state -> key to state }
      }) { product, (key, state) ->
      product?.let {
        ExtraBuyModel(
          it.stock,
          state,
          { op -> cartService.handle(op, screen) }
        ) {
          // Adds the selected configuration to the cart as a new local item.
          cartService.handle(CartItemOp.Add(CartItemId.Local(key), it.qty), screen)
        }
      }
    }.onEach { model ->
      latestBuyModelFlow.value = model
      // While data is still null, this copy leaves the state unchanged.
      modelFlow.update { state -> state.copy(data = state.data?.copy(button = model)) }
    }
      .launchIn()

    fetch(false)
  }

  private fun fetch(force: Boolean) {
    coroutineScope.launch {
      // refreshing is reset after the request even when it fails, because onErr only passes the
      // error on.
      modelFlow.update { it.copy(refreshing = true) }
      productRepo.fetchProduct(article, force).onErr { errorFlow.tryEmit(it) }
      modelFlow.update { it.copy(refreshing = false) }
    }
  }
}
