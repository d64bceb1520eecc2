/*
 * Reads a parcelable by key, using the typed getParcelable overload with FilterIdsWrapper on
 * Android 13 and later and the untyped call on earlier versions.
 */
package ua.com.garralor.stores.ui.locator.filters.ui;

import android.os.Build;
import android.os.Bundle;

public abstract class FilterIdsArgs {
    public static Object getFilterIds(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key);
        }
        return bundle.getParcelable(key, FiltersFragment.Companion.FilterIdsWrapper.class);
    }
}
