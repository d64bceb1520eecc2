/*
 * Forwards each tapped point of interest to the handler currently held by the property reference.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PointOfInterest;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class PoiClickAdapter implements GoogleMap.OnPoiClickListener {

    /**
     * Mutable property reference that holds the current point of interest click handler.
     */
    public final KMutableProperty0 property;

    public PoiClickAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    /**
     * The handler is read per click, so a reassigned one applies at once. A value that is not a
     * Function1 throws ClassCastException, and a null value throws NullPointerException.
     */
    @Override
    public void onPoiClick(PointOfInterest poi) {
        ((Function1) property.get()).invoke(poi);
    }
}
