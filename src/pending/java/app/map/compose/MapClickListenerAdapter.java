/*
 * Forwards the coordinates of each map tap to whatever click handler the held property reference
 * returns at that moment.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class MapClickListenerAdapter implements GoogleMap.OnMapClickListener {

    /**
     * Mutable property reference that holds the current map click handler.
     */
    public final KMutableProperty0 property;

    public MapClickListenerAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    /**
     * The property is read on every tap, so a reassigned handler applies at once. A value that is
     * not a Function1 makes the cast throw ClassCastException.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        ((Function1) this.property.get()).invoke(latLng);
    }
}
