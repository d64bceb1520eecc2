/*
 * Binds a WishlistFragment to a no-argument function whose invoke calls one of two static fragment
 * handlers, chosen by the id fixed at construction.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;

// Shared no-argument callback for the wishlist screen; $id selects the action.
public final class WishlistCallback0 implements Function0 {

  public final int $id;
  public final WishlistFragment $fragment;

  public WishlistCallback0(WishlistFragment fragment, int id) {
    $id = id;
    $fragment = fragment;
  }

  @Override public final Object invoke() {
    // Only id 0 refreshes; every other value, such as 1 or -1, runs the back handler.
    if ($id != 0) {
      return WishlistFragment.onWishlistBack($fragment);
    }

    return WishlistFragment.onWishlistRefresh($fragment);
  }
}
