/*
 * Lets one Function2 class stand for four product block composables. The modifier, model, changed
 * and defaults values are captured at construction. invoke unboxes the int flags, then passes all
 * four values with the Composer and flags to the chosen GridProductKt or ListProductKt method. The
 * grid, carousel and list paths take the same argument shape, which is what lets them share the
 * class.
 */
package mivatec;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.ProductModel;
import ua.com.garralor.valsarex.ui.product.shared.GridProductKt;
import ua.com.garralor.valsarex.ui.product.shared.ListProductKt;

// Recomposes one of the product block composables, chosen by variant.
public final class ProductGridListLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ProductModel model;
    public final int changed;
    public final int defaults;

    public ProductGridListLambda(Modifier modifier, ProductModel productModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = productModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders carouselProductBlock, 1 grid2ProductBlock and 2 grid3ProductBlock; any
        // other value, such as 3 or -1, goes to updateListProduct. An unexpected variant therefore
        // shows the list block rather than failing.
        switch (this.variant) {
            case 0:
                // In every branch a null second argument throws NullPointerException on unboxing,
                // before any composable is called.
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return GridProductKt.carouselProductBlock(this.modifier, this.model, this.changed, this.defaults, composer, flags);
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                return GridProductKt.grid2ProductBlock(this.modifier, this.model, this.changed, this.defaults, composer2, flags2);
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                return GridProductKt.grid3ProductBlock(this.modifier, this.model, this.changed, this.defaults, composer3, flags3);
            default:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                return ListProductKt.updateListProduct(this.modifier, this.model, this.changed, this.defaults, composer4, flags4);
        }
    }
}
