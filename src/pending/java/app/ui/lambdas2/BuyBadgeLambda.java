/*
 * Holds the captured data for four product composables and invokes one of them when called with a
 * Composer and an Integer. The selector picks between the gallery content, a single badge, a badge
 * list and the buy icon. The model field's runtime type must match the branch, because each branch
 * casts it differently.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryKt;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryModel;
import ua.com.garralor.valsarex.ui.product.shared.BadgesKt;
import ua.com.garralor.valsarex.ui.product.shared.BuyKt;
import ua.com.garralor.valsarex.ui.product.shared.BuyModel;

public final class BuyBadgeLambda implements Function2 {
    public final int selector;
    /**
     * Typed as Object because its real type depends on the selector: ProductGalleryModel for 0,
     * String for 1, List for 2, and BuyModel otherwise.
     */
    public final Object model;
    public final float size;
    public final int style;

    /**
     * Always selects the buy-icon branch (selector 3). Its int argument is stored as style, which
     * buyIconContent receives as its first parameter.
     */
    public BuyBadgeLambda(int id, BuyModel model, float size) {
        this.selector = 3;
        this.style = id;
        this.model = model;
        this.size = size;
    }

    /**
     * General form in which the caller supplies the selector. A model whose type doesn't fit that
     * selector fails only when invoke runs, not here.
     */
    public BuyBadgeLambda(int style, float size, int id, Object model) {
        this.selector = id;
        this.model = model;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        int selector = this.selector;
        return switch (selector) {
            case 0 -> ProductGalleryKt.productGalleryContent(
                    (ProductGalleryModel) this.model,
                    this.size,
                    this.style,
                    (Composer) arg1,
                    (Integer) arg2);
            case 1 -> BadgesKt.badgeContent(
                    (String) this.model, this.size, this.style, (Composer) arg1, (Integer) arg2);
            case 2 -> BadgesKt.badgesContent(
                    (List) this.model, this.size, this.style, (Composer) arg1, (Integer) arg2);
            default -> BuyKt.buyIconContent(
                    this.style, (BuyModel) this.model, this.size, (Composer) arg1, (Integer) arg2);
        };
    }
}
