/*
 * One object serves as the marker-click, info-window-click and info-window-long-click listener for
 * a DefaultClusterRenderer. It forwards each event, with the renderer and the marker, to a static
 * renderer method. Each listener method tests kind against a different value, so one kind picks a
 * branch in all three at once. Kind 1, for instance, sends marker clicks to f, info-window clicks
 * to e and long clicks to b.
 */
package map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public final class ClusterMarkerListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnInfoWindowLongClickListener {
    public final DefaultClusterRenderer renderer;
    public final int kind;

    public ClusterMarkerListener(DefaultClusterRenderer defaultClusterRenderer, int kind) {
        this.kind = kind;
        this.renderer = defaultClusterRenderer;
    }

    /**
     * The boolean goes back to GoogleMap: true marks the click as consumed and stops the map's
     * default marker handling.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        switch (this.kind) {
            case 0:
                return DefaultClusterRenderer.d(this.renderer, marker);
            default:
                return DefaultClusterRenderer.f(this.renderer, marker);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public final void onInfoWindowClick(Marker marker) {
        switch (this.kind) {
            case 1:
                DefaultClusterRenderer.e(this.renderer, marker);
                break;
            default:
                DefaultClusterRenderer.c(this.renderer, marker);
                break;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener
    public final void onInfoWindowLongClick(Marker marker) {
        switch (this.kind) {
            case 2:
                DefaultClusterRenderer.a(this.renderer, marker);
                break;
            default:
                DefaultClusterRenderer.b(this.renderer, marker);
                break;
        }
    }
}
