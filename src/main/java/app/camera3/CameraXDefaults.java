package app.camera3;

import androidx.camera.core.RetryPolicy;

/**
 * Holder whose static block loads RetryPolicy as a side effect.
 */
public abstract class CameraXDefaults {

    public static final int UNSET;

    static {
        UNSET = 0;
        // Touching RetryPolicy.NEVER forces RetryPolicy's static initialization.
        RetryPolicy retryPolicy = RetryPolicy.NEVER;
    }
}
