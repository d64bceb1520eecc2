/*
 * Defines DEFAULT_VALUE as zero, and its static initializer reads the camera config's use-case
 * config factory option when the class loads.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CameraDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Config.Option<UseCaseConfigFactory> option = CameraConfig.OPTION_USECASE_CONFIG_FACTORY;
    }
}
