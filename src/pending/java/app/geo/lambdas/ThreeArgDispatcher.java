/*
 * Adapts a three-argument Kotlin function into one of four unrelated static calls that share only
 * their arity; nothing but kind is captured, so an instance carries no other state.
 */
package app.geo.lambdas;

import android.os.Bundle;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Map;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.cloudservices.geo.BitmapDescriptorCache;
import ua.com.garralor.cloudservices.geo.GeoClusterItem;
import ua.com.garralor.cloudservices.geo.GoogleMapKt;
import ua.com.garralor.valsarex.ui.home.ComposableSingletons$PromotionsKt;
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;

/**
 * Forwards three arguments to the call selected by {@code kind}.
 */
public final class ThreeArgDispatcher
implements Function3
{
    public final int kind;

    public ThreeArgDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each case casts the three arguments to the types its target expects, so callers must
        // pass them in that order; a mismatch throws ClassCastException before the target runs.
        return switch (this.kind) {
            case 0 -> GoogleMapKt.applyClusterItemIcon((GeoClusterItem)object, (MarkerOptions)object2, (BitmapDescriptorCache)object3);
            case 1 -> ComposableSingletons$ContextMenuUiKt.a((ContextMenuColors)object, (Composer)object2, (Integer)object3);
            case 2 -> FiltersFragment.putFilterIds((Bundle)object, (String)object2, (Map)object3);
            // Any kind above 2 reaches the promotions content call, which takes a column scope, a
            // Composer and an Integer.
            default -> ComposableSingletons$PromotionsKt.promotionsContent((ColumnScope)object, (Composer)object2, (Integer)object3);
        };
    }
}
