/*
 * Adapts a CartModel into a three-argument Kotlin function that Compose can call as scoped
 * content. invoke() casts the scope, the Composer and the boxed int, then passes them with the
 * stored model to one of two CartFragment renderers. The variant is fixed at construction, so a
 * given instance always renders the same content.
 */
package cart2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.cart.CartFragment;
import ua.com.garralor.valsarex.ui.cart.CartModel;

public final class CartFunction implements Function3 {
    // Selects which cart content invoke() renders.
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever renderer runs.
     */
    public final CartModel model;

    public CartFunction(CartModel cartModel, int variant) {
        this.variant = variant;
        this.model = cartModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only 0 selects the box renderer. Any other value, including negatives, falls to the
        // column renderer, so p1 must then be a ColumnScope or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                // p3 must be a non-null Integer; a null throws NullPointerException when it is
                // unboxed.
                int intValue = ((Integer) p3).intValue();
                return CartFragment.renderBoxContent(this.model, boxScope, composer, intValue);
            default:
                ColumnScope columnScope = (ColumnScope) p1;
                Composer columnComposer = (Composer) p2;
                int columnIntValue = ((Integer) p3).intValue();
                return CartFragment.renderColumnContent(this.model, columnScope, columnComposer, columnIntValue);
        }
    }
}
