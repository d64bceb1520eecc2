/*
 * Passes the Location of a tapped my-location dot to the handler currently held by the property
 * reference.
 */
package app.map.compose;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class MyLocationClickAdapter implements GoogleMap.OnMyLocationClickListener {

    /**
     * Mutable property reference that holds the current my location click handler.
     */
    public final KMutableProperty0 property;

    public MyLocationClickAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }

    @Override
    public void onMyLocationClick(Location location) {
        Object handler = this.property.get();
        // The handler is read once into a local, so the type check and the call use the same
        // value. If it is not a Function1, for example null, the tap is ignored.
        if (handler instanceof Function1) {
            ((Function1) handler).invoke(location);
        }
    }
}
