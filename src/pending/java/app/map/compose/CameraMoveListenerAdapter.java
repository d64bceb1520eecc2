/*
 * Mirrors the map camera's motion into the camera position state of one properties node. A move
 * start records the reason and sets the moving flag to true. Each move copies the map's current
 * camera position in as the raw position, and a cancel sets the moving flag back to false.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.CameraMoveStartedReason;
import com.google.maps.android.compose.MapPropertiesNode;

public final class CameraMoveListenerAdapter implements GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener {

    /**
     * One properties node receives the camera move started, move and move canceled events.
     */
    public final MapPropertiesNode node;

    public CameraMoveListenerAdapter(MapPropertiesNode mapPropertiesNode) {
        this.node = mapPropertiesNode;
    }

    @Override
    public void onCameraMoveCanceled() {
        // Only the moving flag is cleared here, so the raw position keeps the last value stored by
        // onCameraMove.
        node.getCameraPositionState().setMoving$maps_compose_release(false);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // The map's integer reason is converted through CameraMoveStartedReason.fromInt before
        // being stored, and it is stored before the moving flag is set.
        node.getCameraPositionState().setCameraMoveStartedReason$maps_compose_release(CameraMoveStartedReason.Companion.fromInt(reason));
        node.getCameraPositionState().setMoving$maps_compose_release(true);
    }

    @Override
    public void onCameraMove() {
        // The position is read from the node's map on every callback, so the stored value follows
        // the camera while it keeps moving.
        node.getCameraPositionState().setRawPosition$maps_compose_release(node.getMap().getCameraPosition());
    }
}
