/*
 * Runs the map-loaded callback held by the property reference when the map reports that it has
 * finished loading.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

public final class MapLoadedCallbackAdapter implements GoogleMap.OnMapLoadedCallback {

    /**
     * Mutable property reference that holds the current map loaded callback.
     */
    public final KMutableProperty0 property;

    public MapLoadedCallbackAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    /**
     * The callback is looked up at call time, so the latest assigned one runs. Any value that is
     * not a Function0 makes the cast throw ClassCastException.
     */
    @Override
    public void onMapLoaded() {
        ((Function0) this.property.get()).invoke();
    }
}
