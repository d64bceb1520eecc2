/*
 * Adapts camera state LiveData to an Observer: each emitted value is cast to CameraState and
 * forwarded to CameraPresenceProvider.a together with the stored provider and camera id.
 */
package app.dispatch;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.lifecycle.Observer;

public final class CameraStateObserver implements Observer {

    public final CameraPresenceProvider presenter;
    public final String cameraId;

    public CameraStateObserver(CameraPresenceProvider presenter, String cameraId) {
        this.presenter = presenter;
        this.cameraId = cameraId;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = this.cameraId;
        // The raw Observer delivers Object, so any non-CameraState value fails here with
        // ClassCastException.
        CameraState cameraState = (CameraState) obj;
        CameraPresenceProvider.a(this.presenter, str, cameraState);
    }
}
