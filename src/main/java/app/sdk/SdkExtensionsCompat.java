/*
 * Static helpers that query SdkExtensions versions for fixed extension ids, build
 * WindowInsetsAnimation objects and their bounds, and read process exit records.
 */
package app.sdk;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class SdkExtensionsCompat {
    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets min, Insets max) {
        return new WindowInsetsAnimation.Bounds(min, max);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    /**
     * A null package selects the calling app's own package, and pid 0 with maxNum 0 asks for every
     * record of every process, so the raw list holds ApplicationExitInfo entries.
     */
    public static List getHistoricalExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
