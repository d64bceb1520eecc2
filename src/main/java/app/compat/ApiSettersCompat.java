/*
 * Static one-line wrappers that apply fixed settings: an image decoder's allocator and memory-size
 * policy, a job's importance while the app is in the foreground, and whether a generated key must
 * be StrongBox-backed.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.security.keystore.KeyGenParameterSpec;

public abstract class ApiSettersCompat {
    public static void setDefaultAllocator(ImageDecoder decoder) {
        decoder.setAllocator(1);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void setMemoryPolicyDefault(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void disableStrongBox(KeyGenParameterSpec.Builder builder) {
        // Passing false means key generation does not ask for StrongBox hardware.
        builder.setIsStrongBoxBacked(false);
    }
}
