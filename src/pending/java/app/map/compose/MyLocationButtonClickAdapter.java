package app.map.compose;

import com.google.android.gms.maps.GoogleMap;

import kotlin.reflect.KMutableProperty0;

public final class MyLocationButtonClickAdapter implements GoogleMap.OnMyLocationButtonClickListener {

    /**
     * Mutable property reference that holds the current my location button handler.
     */
    public final KMutableProperty0 property;

    public MyLocationButtonClickAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }
}
