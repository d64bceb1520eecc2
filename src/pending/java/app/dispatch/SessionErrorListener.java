/*
 * Routes a session config error callback to one of three owners chosen by mode: a validating
 * builder, an ImageCapture or a Preview. Each owner receives the failing SessionConfig and its
 * SessionError unchanged.
 */
package app.dispatch;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorListener implements SessionConfig.ErrorListener {

    public final int mode;
    public final Object target;

    public SessionErrorListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        switch (this.mode) {
            case 0:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) this.target, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.a((ImageCapture) this.target, sessionConfig, sessionError);
                return;
            default:
                // Every mode besides 0 and 1 lands here, so for those modes target must be a
                // Preview.
                Preview.a((Preview) this.target, sessionConfig, sessionError);
                return;
        }
    }
}
