/*
 * Acts as one two-argument callback that stands for 15 composable restart calls, each needing two
 * captured objects and two captured ints. When invoked with a Composer and a boxed Integer, it
 * casts `arg1` and `arg2` to the types the selected case expects and forwards them, the two
 * captured ints, the composer and the unboxed int to one static function. Two constructors fix the
 * selector (9 and 0) and lay out their parameters to match that target. The third takes the
 * selector from the caller, who must supply objects of the matching classes.
 */
package app.compose.bridge;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.CheckboxKt;
import ua.tortevio.core.ui.compose.CheckboxModel;
import ua.tortevio.core.ui.compose.ImageKt;
import ua.tortevio.core.ui.compose.RadioButtonKt;
import ua.tortevio.core.ui.compose.RadioButtonModel;
import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeKt;
import ua.com.garralor.valsarex.ui.category.tree.TileCategoryModel;
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shared.ErrorTooltipModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutDodoShipmentSlotModel;
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsKt;
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentFieldKt;
import ua.com.garralor.valsarex.ui.dodo.address.shared.FieldModel;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.valsarex.ui.product.details.ProductModel;
import ua.com.garralor.valsarex.ui.product.list.ProductsType;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.product.list.composable.NoProductsKt;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyKt;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel;
import ua.com.garralor.selfscan.ui.cart.CartProductKt;
import ua.com.garralor.selfscan.ui.cart.CartProductModel;

public final class ModifierLambdaWrapper implements Function2 {
    /**
     * In most cases this holds a Modifier; in cases 2 and 12 it holds the first non-Modifier
     * argument, and in case 9 a String.
     */
    public final Object arg1;
    /**
     * Usually the model passed after the Modifier; in case 2 and case 12 it is the Modifier, and
     * in case 9 a Function0 callback.
     */
    public final Object arg2;
    /**
     * Normally passed right after the two objects; in case 0 it goes between them, and in case 9
     * it goes first.
     */
    public final int changed;
    /**
     * Passed to every target just before the composer.
     */
    public final int changed1;
    public final int selector;

    /**
     * Fixes selector 9. With (3, 0, "x", cb) the call becomes rerunLoyaltyButton(3, "x", cb, 0,
     * composer, n), so `changed` leads and `changed1` follows the callback.
     */
    public ModifierLambdaWrapper(int i, int i2, String str, Function0 function0) {
        this.selector = 9;
        this.changed = i;
        this.arg1 = str;
        this.arg2 = function0;
        this.changed1 = i2;
    }

    /**
     * Fixes selector 0, whose target takes `changed` between the provider and the second object,
     * matching this constructor's parameter order.
     */
    public ModifierLambdaWrapper(PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, int i, Object obj2, int i2) {
        this.selector = 0;
        this.arg1 = pagerLazyLayoutItemProvider;
        this.changed = i;
        this.arg2 = obj2;
        this.changed1 = i2;
    }
    
    /**
     * The caller supplies the selector last, so objects and ints must already be in the order the
     * chosen case casts them.
     */
    public ModifierLambdaWrapper(Object obj, Object obj2, int i, int i2, int i3) {
        this.selector = i3;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.changed = i;
        this.changed1 = i2;
    }

    // The selector picks which composable restart lambda this instance stands for.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; a wrong runtime class in `arg1` or
        // `arg2` throws ClassCastException here rather than when the wrapper was built.
        switch (this.selector) {
            case 0:
                return PagerLazyLayoutItemProvider.b((PagerLazyLayoutItemProvider) this.arg1, this.changed, this.arg2, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CheckboxKt.recomposeCheckbox((Modifier) this.arg1, (CheckboxModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Unlike most cases, the Modifier comes second here, after the ImageVector.
                return ImageKt.imageVectorContent((ImageVector) this.arg1, (Modifier) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return RadioButtonKt.invokeRadioButtonModelLambda((Modifier) this.arg1, (RadioButtonModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return CartProductKt.renderCartProduct((Modifier) this.arg1, (CartProductModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return CheckoutMethodsKt.invokeErrorTooltip((Modifier) this.arg1, (ErrorTooltipModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CheckoutShipmentKt.invokeDodoSlotButton((Modifier) this.arg1, (CheckoutDodoShipmentSlotModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return CheckoutPickerFieldsKt.recomposeHeader((Modifier) this.arg1, (String) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ProductKt.productSectionScopeBlock((Modifier) this.arg1, (ProductModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ShortenLoyaltyCardKt.rerunLoyaltyButton(this.changed, (String) this.arg1, (Function0) this.arg2, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return CourrierCommentFieldKt.recomposeCourrierCommentField((Modifier) this.arg1, (FieldModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ControlPanelKt.recomposeControlPanel((Modifier) this.arg1, (ControlPanelModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // Like case 2, the Modifier is second, after a ProductsType value.
                return NoProductsKt.noProductsTypeUpdate((ProductsType) this.arg1, (Modifier) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return CategoryTreeKt.updateTileCategory((Modifier) this.arg1, (TileCategoryModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Reached for selector 14 and for any other value outside 0 to 13.
                return ExtraBuyKt.rerunExtraBuy((Modifier) this.arg1, (ExtraBuyModel) this.arg2, this.changed, this.changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
