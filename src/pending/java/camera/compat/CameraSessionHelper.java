/*
 * Static helpers that forward to Android framework calls: one builds a camera2
 * SessionConfiguration, one sets a flag on a StaticLayout builder, and one does nothing.
 */
package camera.compat;

import android.hardware.camera2.params.SessionConfiguration;
import android.text.StaticLayout;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraSessionHelper {
    public static SessionConfiguration createSessionConfiguration(List list, Executor executor,
            FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1 stateCallback) {
        // Session type 0 is the framework's regular session type. The list is passed straight
        // through as the output configurations.
        return new SessionConfiguration(0, list, executor, stateCallback);
    }

    public static void setLineSpacingFallback(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }

    public static void noOp() {
    }
}
