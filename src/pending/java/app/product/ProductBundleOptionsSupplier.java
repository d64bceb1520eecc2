/*
 * Defers to the stored ProductBundleOptionsFragment on each invoke call, returning either its
 * view-model parameters or the result of openCart.
 */
package app.product;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;

public final class ProductBundleOptionsSupplier implements Function0 {

  public final int kind;
  public final ProductBundleOptionsFragment fragment;

  public ProductBundleOptionsSupplier(ProductBundleOptionsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Kind 0 selects viewModelParameters; every other kind calls openCart, so the side effect and
    // the result type both depend on kind.
    switch (kind) {
      case 0:
        return ProductBundleOptionsFragment.viewModelParameters(this.fragment);
      default:
        return ProductBundleOptionsFragment.openCart(this.fragment);
    }
  }
}
