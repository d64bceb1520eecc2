/*
 * Wraps one of two WishlistFragment composable bodies as a three-argument function, passing the
 * captured fragment along with the layout scope and the Composer. caseId 0 yields the row content,
 * and any other value yields the column content.
 */
package app.compose.callbacks;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;

// Composable content of WishlistFragment; caseId selects the row or the column variant.
public final class WishlistFragmentComposable implements Function3 {
    public final int caseId;
    public final WishlistFragment fragment;

    public WishlistFragmentComposable(WishlistFragment wishlistFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = wishlistFragment;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.caseId) {
            case 0:
                // The change flags arrive boxed and are unboxed with intValue(), so a null changed
                // argument throws NullPointerException before the target runs.
                return WishlistFragment.wishlistRowContent(this.fragment, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return WishlistFragment.wishlistColumnContent(this.fragment, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
