/*
 * Maps an integer kind to one of thirty static no-argument calls, letting one class stand in for
 * many separate Function0 instances. Each invoke runs the chosen call again and keeps no result.
 * Whether a shared or a fresh object comes back depends entirely on the target. The only state is
 * the kind, fixed in the constructor and never checked against the case range.
 */
package app.serializers;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import com.google.maps.android.compose.internal.GoogleMapsInitializerKt;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.AuthModule;
import ua.com.garralor.common.sdk.Profile;
import ua.com.garralor.valsarex.repo.common.remote.RemoteButtonsResponse;
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse;
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductFilterRequest;
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductSortFilterRequest;
import ua.com.garralor.valsarex.repo.common.remote.filters.TextFilterGroupResponse;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.ComposableSingletons$CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ComposableSingletons$CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;
import ua.com.garralor.profile.repo.remote.endpoint.GetSubscriptions$Response;
import ua.com.garralor.welcome.ui.welcome.WelcomeActivity;

public final class FactoryFunction0 implements Function0 {
    // Selects which factory this instance calls.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28, negatives included, select the call after the
     * switch.
     */
    public FactoryFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several neighbouring kinds call two members of the same type (5 and 6, 16 and 17, 18 and
        // 19, 20 and 21, 25 through 28). An off-by-one kind therefore returns a sibling's result
        // rather than failing.
        switch (this.kind) {
            case 0: return CheckoutShipmentMethodsKt.f();
            case 1: return ComposableSingletons$CheckoutShipmentMethodsKt.a();
            case 2: return GetSubscriptions$Response.a();
            case 3: return ImmLeaksCleaner.a();
            case 4: return GoogleMapsInitializerKt.a();
            case 5: return Profile.a();
            case 6: return Profile.b();
            case 7: return RemoteButtonsResponse.a();
            case 8: return ProductCompareFragment.c();
            case 9: return ProductCompareFragment.g();
            case 10: return WelcomeActivity.v();
            case 11: return LocalOnBackPressedDispatcherOwner.a();
            case 12: return PlatformSelectionBehaviors_androidKt.a();
            // The call here runs only for its effect; this is the one branch that returns a
            // literal null, so callers using kind 13 must expect null.
            case 13:
                SelectionRegistrarKt.a();
                return null;
            case 14: return TextSelectionColorsKt.a();
            case 15: return AuthModule.b();
            case 16: return FiltersResponse.a();
            case 17: return FiltersResponse.b();
            case 18: return ProductFilterRequest.a();
            case 19: return ProductFilterRequest.b();
            case 20: return ProductSortFilterRequest.a();
            case 21: return ProductSortFilterRequest.b();
            case 22: return TextFilterGroupResponse.a();
            case 23: return CheckoutShipmentServicePointsFragment.e();
            case 24: return CheckoutShipmentServicePointsOnMapFragment.f();
            case 25: return ComposableSingletons$CheckoutShipmentServicePointsKt.g();
            case 26: return ComposableSingletons$CheckoutShipmentServicePointsKt.j();
            case 27: return ComposableSingletons$CheckoutShipmentServicePointsKt.a();
            case 28: return ComposableSingletons$CheckoutShipmentServicePointsKt.d();
        }
        // Fallback for kind 29 and for every unlisted value; kind 29 and kind -1 both end here.
        return ComposableSingletons$CheckoutShipmentServicePointsKt.b();
    }
}
