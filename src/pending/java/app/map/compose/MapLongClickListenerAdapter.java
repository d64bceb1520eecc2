/*
 * Forwards the coordinates of each long press on the map to the handler the property reference
 * holds at that moment.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class MapLongClickListenerAdapter implements GoogleMap.OnMapLongClickListener {

    /**
     * Mutable property reference that holds the current long click handler.
     */
    public final KMutableProperty0 property;

    public MapLongClickListenerAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    /**
     * The handler is fetched per press, so replacing it takes effect immediately. A null value
     * reaches invoke and throws NullPointerException.
     */
    @Override
    public void onMapLongClick(LatLng latLng) {
        ((Function1) property.get()).invoke(latLng);
    }
}
