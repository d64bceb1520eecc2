/*
 * One instance, built around a single MapApplier, acts as the map's listener for circle, ground
 * overlay, polygon, polyline, marker and info window events. Info window clicks, info window long
 * clicks, marker clicks and polyline clicks are each passed to a static MapApplier method together
 * with the stored applier. Circle, ground overlay and polygon clicks and info window close have
 * empty bodies, so those events go no further.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.compose.MapApplier;

/**
 * Routes marker, info window and polyline events back to the map applier that registered this
 * listener.
 */
public final class MapApplierMarkerListener implements GoogleMap.OnCircleClickListener, GoogleMap.OnGroundOverlayClickListener, GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnInfoWindowLongClickListener {

    /**
     * Passed as the first argument of each forwarded call.
     */
    public final MapApplier applier;

    public MapApplierMarkerListener(MapApplier mapApplier) {
        this.applier = mapApplier;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        MapApplier.h(this.applier, marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        MapApplier.b(this.applier, marker);
    }

    /**
     * The boolean returned by the applier tells the map whether the click was consumed.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return MapApplier.g(this.applier, marker);
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        MapApplier.i(this.applier, polyline);
    }

    /**
     * The body is empty, so a circle click changes nothing.
     */
    @Override
    public void onCircleClick(Circle circle) {
    }

    @Override
    public void onGroundOverlayClick(GroundOverlay groundOverlay) {
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
    }

    /**
     * The body is empty, so closing an info window is not reported to the applier.
     */
    @Override
    public void onInfoWindowClose(Marker marker) {
    }
}
