/*
 * Captures a Modifier or button model, an extra object, a float and two ints, and replays them
 * into one of five @Composable functions when invoked with a Composer and an Integer. Which field
 * holds which type depends on kind, and invoke() casts accordingly, so the constructor used and
 * the kind passed must agree with the matching case or a ClassCastException follows.
 */
package app.ui.delegates;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.repo.cart.BigCart;
import ua.com.garralor.valsarex.repo.products.Rating;
import ua.com.garralor.valsarex.ui.cart.split.CartMessageKt;
import ua.com.garralor.valsarex.ui.product.shared.ActionButtonKt;
import ua.com.garralor.valsarex.ui.product.shared.BuyKt;
import ua.com.garralor.valsarex.ui.product.shared.BuyModel;
import ua.com.garralor.valsarex.ui.product.shared.ProductWishlistModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldButtonModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.valsarex.ui.product.shared.RatingBarKt;

// Composable content lambda: stores the captured arguments and forwards invoke() to the
// @Composable method selected by kind.
public final class ProductComposableLambda implements Function2 {

    public final int kind;
    public final Object model;
    public final Object action;
    public final float weight;
    public final int index;
    public final int flags;

    /**
     * The first two constructors differ only in the order of the float and object parameters; both
     * store the Modifier in model and take kind as the last argument.
     */
    public ProductComposableLambda(Modifier modifier, float f, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.model = modifier;
        this.weight = f;
        this.action = obj;
        this.index = i;
        this.flags = i2;
    }

    public ProductComposableLambda(Modifier modifier, Object obj, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.model = modifier;
        this.action = obj;
        this.weight = f;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Fixes kind at 3 and stores the button model in model and the Function0 in action, matching
     * the casts in case 3.
     */
    public ProductComposableLambda(int i, float f, QtyFieldButtonModel qtyFieldButtonModel, Function0 function0, int i2) {
        this.kind = 3;
        this.index = i;
        this.weight = f;
        this.model = qtyFieldButtonModel;
        this.action = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs per target: cases 0 and 4 pass the float before the object, cases
        // 1 and 2 pass the object first, and case 3 leads with index.
        switch (this.kind) {
            case 0:
                return CartMessageKt.cartMessageScopeUpdate((Modifier) this.model, this.weight, (BigCart.Message) this.action, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 1:
                return ActionButtonKt.recomposeWishlistButton((Modifier) this.model, (ProductWishlistModel) this.action, this.weight, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 2:
                return BuyKt.rerunBuy((Modifier) this.model, (BuyModel) this.action, this.weight, this.index, this.flags, (Composer) obj, (Integer) obj2);
            case 3:
                return QtyFieldKt.recomposeCircleButton(this.index, this.weight, (QtyFieldButtonModel) this.model, (Function0) this.action, this.flags, (Composer) obj, (Integer) obj2);
            default:
                return RatingBarKt.ratingBarRatingRecompose((Modifier) this.model, this.weight, (Rating) this.action, this.index, this.flags, (Composer) obj, (Integer) obj2);
        }
    }
}
