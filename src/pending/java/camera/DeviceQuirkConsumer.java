/*
 * Adapts four static quirk and session-config helpers to the androidx Consumer interface. The kind
 * given at construction picks one helper, and the accepted object is cast to the type that helper
 * takes.
 */
package camera;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

import java.util.Set;

public final class DeviceQuirkConsumer implements Consumer {
    public final int kind;

    public DeviceQuirkConsumer(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DeviceQuirks.a((QuirkSettings) obj);
                break;
            case 1:
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                break;
            case 2:
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) obj);
                break;
            // Every kind other than 0, 1 or 2 lands here, and the object is cast to a Set. An
            // argument of the wrong type for its kind fails with ClassCastException.
            default:
                SessionConfig.a((Set) obj);
                break;
        }
    }
}
