/*
 * Bundles three captured objects with an integer kind and, when invoked with two arguments, routes
 * them to one of ten helpers spread across tooltip, context menu, checkout, button, product, map,
 * catalog and category code. The three fields have no fixed types, and each branch casts them to
 * what its helper takes. Nine branches read the two call arguments as a Composer and an Integer,
 * while kind 4 reads them as two Booleans.
 */
package app.callbacks;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import ua.tortevio.core.ui.compose.TooltipBoxKt;
import ua.com.garralor.cloudservices.geo.CameraMotionState;
import ua.com.garralor.cloudservices.geo.GoogleMapKt;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsModel;
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsModel;

public final class MixedComposeLambda implements Function2 {
    public final int kind;
    /**
     * firstArg, secondArg and thirdArg are untyped, so only the code that constructs the instance
     * keeps kind and runtime types in step; for example, kind 2 needs a ServicePointsModel
     * followed by two Function0 callbacks, and kind 8 needs a Function0, a CatalogsModel and the
     * CatalogsActivity.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public MixedComposeLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The two call arguments are never stored: each branch passes them last, after the three
        // fields, so the field order chosen at construction decides the helper's leading
        // parameters.
        switch (kind) {
            case 0:
                return TooltipBoxKt.renderTooltipContent((CoroutineScope) firstArg,
                        (TooltipState) secondArg, (Function3) thirdArg, (Composer) o, (Integer) o2);
            case 1:
                return AndroidTextContextMenuToolbarProvider_androidKt.e((Modifier) firstArg,
                        (MutableState) secondArg, (Function2) thirdArg, (Composer) o, (Integer) o2);
            case 2:
                return CheckoutShipmentServicePointsKt.TopBarContent((ServicePointsModel) firstArg,
                        (Function0) secondArg, (Function0) thirdArg, (Composer) o, (Integer) o2);
            case 3:
                return ButtonKt.c((State) firstArg, (PaddingValues) secondArg,
                        (Function3) thirdArg, (Composer) o, (Integer) o2);
            // Kind 4 is the one branch that takes no Composer: it forwards the fragment and two
            // Strings from the fields, plus two Booleans from the call, to the attribute handler,
            // so invoking it with a Composer throws ClassCastException.
            case 4:
                return ProductAttributesFragment.handleAttributeChange((ProductAttributesFragment) firstArg,
                        (String) secondArg, (String) thirdArg, (Boolean) o, (Boolean) o2);
            case 5:
                return ProductBundleOptionsFragment.buildTopBarContent(
                        (ProductBundleOptionsModel) firstArg, (ProductBundleOptionsFragment) secondArg,
                        (String) thirdArg, (Composer) o, (Integer) o2);
            case 6:
                return GoogleMapKt.googleMapContent((CameraMotionState) firstArg, (List) secondArg,
                        (Function3) thirdArg, (Composer) o, (Integer) o2);
            case 7:
                return ContextMenuUiKt.a((Modifier) firstArg, (ContextMenuColors) secondArg,
                        (Function1) thirdArg, (Composer) o, (Integer) o2);
            case 8:
                return CatalogsActivity.bridgeViewAppBar((Function0) firstArg,
                        (CatalogsModel) secondArg, (CatalogsActivity) thirdArg, (Composer) o, (Integer) o2);
            // Every kind outside 0 to 8, including negative values, reaches this branch, which
            // casts firstArg and thirdArg to String and secondArg to SubCategoriesFragment.
            default:
                return SubCategoriesFragment.subCategoriesContent((String) firstArg,
                        (SubCategoriesFragment) secondArg, (String) thirdArg, (Composer) o, (Integer) o2);
        }
    }
}
