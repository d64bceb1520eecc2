/*
 * Function0 that stores a variant and another Function0, then on invoke hands that function to one
 * static bridge and returns its result. Variants 0 to 5 each pick a fixed target among
 * NavControllerImpl, ProductCompareFragment, DrawerKt, MappersKt and PreferenceDataStoreFactory.
 * Any other value, negative ones included, goes to OkHttpNetworkFetcher.a.
 */
package app.ui.bridges;

import androidx.compose.material.DrawerKt;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.navigation.internal.NavControllerImpl;

import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.common.filters.MappersKt;
import ua.com.garralor.valsarex.ui.product.compare.ProductCompareFragment;

/**
 * {@code Function0} that passes a wrapped {@code Function0} to one of several static bridges,
 * chosen by {@link #variant}.
 */
public final class SwitchedFunction0 implements Function0 {
    public final int variant;
    public final Function0 function;

    /**
     * Variant comes first here, while the other bridges in this package take it as their last
     * argument, so callers must watch the order.
     */
    public SwitchedFunction0(int variant, Function0 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // The wrapped function is only passed along and never called here, so whether and when it
        // runs is up to the chosen target.
        switch (variant) {
            case 0:
                return NavControllerImpl.e(function);
            case 1:
                return ProductCompareFragment.invokeDeleteAction(function);
            case 2:
                return ProductCompareFragment.invokeWishlistAction(function);
            case 3:
                return DrawerKt.h(function);
            case 4:
                return MappersKt.invokePriceOptionClick(function);
            case 5:
                return PreferenceDataStoreFactory.a(function);
            default:
                return OkHttpNetworkFetcher.a(function);
        }
    }
}
