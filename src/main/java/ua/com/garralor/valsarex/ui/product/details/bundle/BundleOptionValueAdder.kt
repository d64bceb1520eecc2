/*
 * A callback that records the value picked for a bundle option in the view model's shared
 * selection state.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.update
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

internal class BundleOptionValueAdder(
  private val model: ProductBundleOptionsViewModel
) : (ProductBundleOption, ProductBundleOption.Value) -> Unit {
  override fun invoke(
    option: ProductBundleOption,
    value: ProductBundleOption.Value
  ) {
    model.bundleOptionValuesFlow.update {
      // Map plus replaces any earlier entry for this option id, leaving just this one value.
      it + (option.id to listOf(CartItemKey.BundleOptionValue(value.id, value.qty)))
    }
  }
}
