/*
 * Wraps a WishlistFragment and an index as a Compose (Composer, Int) function. invoke casts the
 * first argument to Composer and passes the second as the boxed changed flags. It forwards both,
 * after the captured fragment and index, to one of two static recompose methods on the fragment.
 */
package app.compose.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;

// Shared (Composer, changed) lambda for the wishlist screen; $id selects the composable.
public final class WishlistComposerLambda2 implements Function2 {

  public final int $id;
  public final WishlistFragment $fragment;
  public final int $index;

  public WishlistComposerLambda2(WishlistFragment fragment, int index, int id) {
    $id = id;
    $fragment = fragment;
    $index = index;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    // Id 0 recomposes the items; any other id recomposes the content.
    if ($id != 0) {
      Composer composer = (Composer) p1;
      return WishlistFragment.recomposeWishlistContent($fragment, $index, composer, (Integer)p2);
    }

    Composer composer = (Composer) p1;
    return WishlistFragment.recomposeWishlistItems($fragment, $index, composer, (Integer)p2);
  }
}
