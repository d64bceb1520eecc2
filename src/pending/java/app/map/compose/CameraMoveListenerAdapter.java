package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapPropertiesNode;

public final class CameraMoveListenerAdapter implements GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {

    /**
     * One properties node receives the camera move started, move and move canceled events.
     */
    public final MapPropertiesNode node;

    public CameraMoveListenerAdapter(MapPropertiesNode mapPropertiesNode) {
        this.node = mapPropertiesNode;
    }
}
