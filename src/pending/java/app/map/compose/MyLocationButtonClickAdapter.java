/*
 * Lets the handler currently held by the property reference decide whether a click on the
 * my-location button is consumed, and reports that decision back to the map.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KMutableProperty0;

public final class MyLocationButtonClickAdapter implements GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Mutable property reference that holds the current my location button handler.
     */
    public final KMutableProperty0 property;

    public MyLocationButtonClickAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Object handler = property.get();
        // The click counts as consumed only when the handler returns Boolean.TRUE. A value that is
        // not a Function0, or a handler returning false or null, yields false, which leaves the
        // click to the map's default handling.
        return handler instanceof Function0 && Boolean.TRUE.equals(((Function0<?>) handler).invoke());
    }
}
