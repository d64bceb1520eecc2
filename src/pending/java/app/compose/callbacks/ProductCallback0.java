/*
 * Adapts a product action into a no-argument function. The constructor stores a callback, a
 * product and an id, and each invoke hands the callback and product to one of three ModelsKt
 * handlers chosen by that id.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.products.Product;
import ua.com.garralor.valsarex.ui.product.wishlist.ModelsKt;

// Shared no-argument callback over a product; $id selects the action.
public final class ProductCallback0 implements Function0 {

  public final int $id;
  public final Function1 $callback;
  public final Product $product;

  public ProductCallback0(Function1 callback, Product product, int id) {
    $id = id;
    $callback = callback;
    $product = product;
  }

  @Override public final Object invoke() {
    switch ($id) {
      case 0: {
        return ModelsKt.onProductClick($callback, $product);
      }
      case 1: {
        return ModelsKt.onProductAddToCart($callback, $product);
      }
    }

    // Any id other than 0 or 1 ends here, negatives included; for example, id 2 or -1 runs the
    // remove handler.
    return ModelsKt.onProductRemove($callback, $product);
  }
}
