/*
 * Returns one of many no-argument values through a single Function0 type. The integer chosen at
 * construction picks which static call invoke makes, and that call's result is returned unchanged.
 * Cases 0 to 5 reach the checkout service-points and store code, and 6 to 21 reach AndroidX,
 * Compose Material and swipe library members. Cases 22 to 28 reach other members of the app's own
 * packages, and every other integer falls to the DodoSlot call. Instances hold nothing but the
 * kind, so one instance can be invoked any number of times.
 */
package app.checkout;

import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material.RippleKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ShapesKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;

import de.belravia.compose.RevealSwipeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.di.DiModuleKt;
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.CategoryResponse;
import ua.com.garralor.ciamfeedback.repo.remote.endpoint.GetCategoriesResponse;
import ua.com.garralor.valsarex.common.filters.FiltersFragment;
import ua.com.garralor.valsarex.repo.dodo.DodoSlot;
import ua.com.garralor.valsarex.repo.wishlist.remote.endpoint.GetWishlistResponse;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ComposableSingletons$CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsModel;
import ua.com.garralor.valsarex.ui.product.details.ProductKt;
import ua.com.garralor.stores.StoreModule;

public final class ComposableSupplier implements Function0 {
    /**
     * Selects the branch in invoke and cannot change, because it is final. Cases 0 to 28 are
     * matched explicitly, and every other value, including negatives, ends in the default branch.
     */
    public final int kind;

    public ComposableSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: each invoke makes its static call again and returns whatever
        // that call gives.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$CheckoutShipmentServicePointsKt.emptyClickCallback3();
            case 1:
                return ComposableSingletons$CheckoutShipmentServicePointsKt.emptyClickCallback4();
            case 2:
                return ServicePointsModel.ignoreRefresh();
            case 3:
                // Case 3 makes no call and returns the shared Unit instance, which is the value a
                // Kotlin callback with nothing to return yields.
                return Unit.INSTANCE;
            case 4:
                return StoreModule.startUpdateService();
            case 5:
                return StoreModule.clearCategoriesCache();
            case 6:
                return ActivityResultRegistry.a();
            case 7:
                return ColorsKt.a();
            case 8:
                return ContentAlphaKt.a();
            case 9:
                return ElevationOverlayKt.b();
            case 10:
                return ElevationOverlayKt.a();
            case 11:
                return InteractiveComponentSizeKt.a();
            case 12:
                return RippleKt.a();
            case 13:
                return ScaffoldKt.f();
            case 14:
                return ShapesKt.a();
            case 15:
                return SnackbarHostKt.c();
            case 16:
                return SnackbarHostKt.g();
            case 17:
                return SnackbarKt.g();
            case 18:
                return TextKt.b();
            case 19:
                return TypographyKt.a();
            case 20:
                return RevealSwipeKt.j();
            case 21:
                return RevealSwipeKt.a();
            case 22:
                return DiModuleKt.passwordViewModelParameters();
            case 23:
                return CategoryResponse.childSerializers2();
            case 24:
                return GetCategoriesResponse.childSerializers3();
            case 25:
                return FiltersFragment.emptyAction();
            case 26:
                return GetWishlistResponse.productsSerializer();
            case 27:
                return ProductKt.emptyArticleAction();
            case 28:
                return ua.com.garralor.stores.di.DiModuleKt.createStoreParameters();
            default:
                // Reached for 29 and for any value outside 0 to 28. For example, both new
                // ComposableSupplier(-1) and new ComposableSupplier(100) return
                // DodoSlot.supplyValue().
                return DodoSlot.supplyValue();
        }
    }
}
