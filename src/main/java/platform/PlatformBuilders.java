/*
 * Three stateless forwarders: one builds a camera output configuration from a surface group id and
 * size, and two each call a single setter on a job builder or a static-layout builder.
 */
package platform;

import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.text.StaticLayout;
import android.util.Size;

public abstract class PlatformBuilders {
    public static OutputConfiguration createOutputConfiguration(int surfaceGroupId, Size surfaceSize) {
        return new OutputConfiguration(surfaceGroupId, surfaceSize);
    }

    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
