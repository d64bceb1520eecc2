/*
 * Carries a model object, a long and a kind as a three-argument function invoked with a layout
 * scope, a Composer and a boxed int. invoke casts the model and the scope to what the chosen
 * branch needs and unboxes the int. It then forwards them, with the long placed between model and
 * scope, to a shop or price function.
 */
package shop;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.home.shops.ShopModel;
import ua.com.garralor.valsarex.ui.home.shops.ShopsKt;
import ua.com.garralor.valsarex.ui.product.shared.price.PricesKt;
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel;
import ua.com.garralor.valsarex.ui.product.shared.price.WholesalePriceModel;

public final class ShopPriceLambda implements Function3 {
    public final int kind;
    public final Object model;
    public final long color;

    /**
     * Takes kind first and the model last. Kind 0 needs a ShopModel, kind 1 a PricesModel, and any
     * other value a WholesalePriceModel.
     */
    public ShopPriceLambda(int kind, long color, Object model) {
        this.kind = kind;
        this.model = model;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only kind 0 takes a ColumnScope, while kinds 1 and above, and negatives, expect a
        // FlowRowScope. A null third argument fails on unboxing with NullPointerException.
        switch (this.kind) {
            case 0:
                ShopModel shopModel = (ShopModel) this.model;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ShopsKt.a(shopModel, this.color, columnScope, composer, intValue);
            case 1:
                PricesModel pricesModel = (PricesModel) this.model;
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return PricesKt.c(pricesModel, this.color, flowRowScope, composer2, intValue2);
            default:
                WholesalePriceModel wholesalePriceModel = (WholesalePriceModel) this.model;
                FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return PricesKt.f(wholesalePriceModel, this.color, flowRowScope2, composer3, intValue3);
        }
    }
}
