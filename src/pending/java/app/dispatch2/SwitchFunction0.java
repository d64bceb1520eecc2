/*
 * Lets one class stand in for thirty separate no-argument suppliers, each selected by an integer
 * kind. invoke returns whatever the matching static getter or factory returns. The targets cover
 * product-action getters, Compose Material3 and Room helpers, Coil image-loader helpers, a
 * keystore provider, an animation handler and serializers from route response types. No state is
 * held beyond kind, so an instance can be invoked repeatedly, and each call runs its target again.
 */
package app.dispatch2;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.room.TriggerBasedInvalidationTracker;

import coil3.ImageLoader;
import coil3.RealImageLoaderKt;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.repo.keystore.KeystoreCryptor;
import ua.com.garralor.common.util.BottomAnimationHandler;
import ua.com.garralor.welvinix.repo.remote.endpoint.GetDirectionsResponse;
import ua.com.garralor.welvinix.repo.remote.endpoint.GetRoutesResponse;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsKt;

// No-argument function that forwards to one of several targets chosen by kind.
public final class SwitchFunction0 implements Function0 {
    /**
     * Kinds 0 to 28 map to explicit cases. Any other value, including 29, negatives and larger
     * numbers, reaches the route point-list serializer.
     */
    public final int kind;

    public SwitchFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch runs on every invoke, but because kind is final, a given instance always
        // dispatches to the same target.
        switch(this.kind) {
            // Kinds 0 through 3 return the four ProductActionsKt actions in primary, secondary,
            // tertiary, quaternary order.
            case 0: {
                return ProductActionsKt.getPrimaryAction();
            }
            case 1: {
                return ProductActionsKt.getSecondaryAction();
            }
            case 2: {
                return ProductActionsKt.getTertiaryAction();
            }
            case 3: {
                return ProductActionsKt.getQuaternaryAction();
            }
            // Kinds 4 through 19 call static methods on Compose Material3 classes, and their
            // results are returned unchanged, typed only as Object.
            case 4: {
                return AlertDialogKt.a();
            }
            case 5: {
                return AppBarKt.d();
            }
            case 6: {
                return AppBarKt.c();
            }
            case 7: {
                return ColorSchemeKt.b();
            }
            case 8: {
                return ColorSchemeKt.a();
            }
            case 9: {
                return DefaultSingleRowTopAppBarOverride.b();
            }
            case 10: {
                return InteractiveComponentSizeKt.b();
            }
            case 11: {
                return InteractiveComponentSizeKt.a();
            }
            case 12: {
                return MaterialThemeKt.d();
            }
            case 13: {
                return MaterialThemeKt.b();
            }
            case 14: {
                return RippleKt.a();
            }
            case 15: {
                return ShapesKt.a();
            }
            case 16: {
                return SnackbarHostKt.b();
            }
            case 17: {
                return SurfaceKt.a();
            }
            case 18: {
                return TextKt.b();
            }
            case 19: {
                return TypographyKt.a();
            }
            // Kind 20 goes to Room's TriggerBasedInvalidationTracker; kinds 21 to 24 go to Coil's
            // ImageLoader.Builder and RealImageLoaderKt.
            case 20: {
                return TriggerBasedInvalidationTracker.b();
            }
            case 21: {
                return ImageLoader.Builder.a();
            }
            case 22: {
                return ImageLoader.Builder.c();
            }
            case 23: {
                return RealImageLoaderKt.b();
            }
            case 24: {
                return RealImageLoaderKt.a();
            }
            // Kinds 25 and 26 reach app-level code: the KeystoreCryptor key-store provider and
            // whatever BottomAnimationHandler.createInstance yields.
            case 25: {
                return KeystoreCryptor.keyStoreProvider();
            }
            case 26: {
                return BottomAnimationHandler.createInstance();
            }
            // Kinds 27 and 28 and the default case return serializers exposed by the directions
            // and routes response types.
            case 27: {
                return GetDirectionsResponse.routesSerializer();
            }
            case 28: {
                return GetDirectionsResponse.RouteResponse.legsSerializer();
            }
            default: {
                return GetRoutesResponse.Route.pointListSerializer();
            }
        }
    }
}
