package app.map.compose;

import com.google.android.gms.maps.GoogleMap;

import kotlin.reflect.KMutableProperty0;

public final class MyLocationClickAdapter implements GoogleMap.OnMyLocationClickListener {

    /**
     * Mutable property reference that holds the current my location click handler.
     */
    public final KMutableProperty0 property;

    public MyLocationClickAdapter(KMutableProperty0 kMutableProperty0) {
        this.property = kMutableProperty0;
    }
}
