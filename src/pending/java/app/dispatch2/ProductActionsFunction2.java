/*
 * Adapts one ProductActionsModel to the two-argument function shape that receives a Composer and
 * an int. The model is captured at construction, and a fixed kind picks which ProductActionsKt
 * entry point gets all three values.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsKt;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsModel;

public final class ProductActionsFunction2 implements Function2 {
    public final int kind;
    public final ProductActionsModel model;

    public ProductActionsFunction2(ProductActionsModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Casting to Integer and unboxing means a null second argument throws
        // NullPointerException, and a non-Integer throws ClassCastException.
        int intValue = (Integer) arg2;
        // Only kind 0 reaches getProductActions; every other value, including negative ones, goes
        // to getProductActionsLayout.
        switch(this.kind) {
            case 0: {
                return ProductActionsKt.getProductActions(model, composer, intValue);
            }
            default: {
                return ProductActionsKt.getProductActionsLayout(model, composer, intValue);
            }
        }
    }
}
