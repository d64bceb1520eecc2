/*
 * Static helpers over an ImageOutputConfig. Three getters read an integer option and fall back to
 * a caller default, one copies the custom resolution list, and validateTargetConfig reports
 * conflicting resolution settings. The static initializer sets DEFAULT_VALUE to zero and reads the
 * target aspect ratio option.
 */
package app.dispatch;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageOutputConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageOutputOptions {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Config.Option<Integer> option = ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO;
    }

    public static int getAppTargetRotation(ImageOutputConfig config, int i) {
        // The default is boxed so retrieveOption can return it when the option is absent, and
        // intValue then unboxes the result.
        return config.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, Integer.valueOf(i)).intValue();
    }

    public static ArrayList getCustomOrderedResolutions(ImageOutputConfig config, List list) {
        List retrieveOption = config.retrieveOption(ImageOutputConfig.OPTION_CUSTOM_ORDERED_RESOLUTIONS, list);
        // A null result, for example when nothing is stored and the caller passed a null default,
        // returns null rather than an empty list; otherwise the caller gets a new ArrayList it may
        // change.
        if (retrieveOption != null) {
            return new ArrayList(retrieveOption);
        }
        return null;
    }

    public static int getMirrorMode(ImageOutputConfig config, int i) {
        return config.retrieveOption(ImageOutputConfig.OPTION_MIRROR_MODE, Integer.valueOf(i)).intValue();
    }

    public static int getTargetRotation(ImageOutputConfig config, int i) {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, Integer.valueOf(i)).intValue();
    }

    /**
     * Reports at most one error, and the aspect ratio with target resolution clash takes
     * precedence. Only when that pair does not clash and a resolution selector exists is either
     * older setting checked against the selector. For example, aspect ratio set, no resolution and
     * a selector present gives the second message.
     */
    public static void validateTargetConfig(ImageOutputConfig config) {
        boolean hasTargetAspectRatio = config.hasTargetAspectRatio();
        // Null as the default makes an absent target resolution read as null.
        boolean z = config.getTargetResolution(null) != null;
        if (hasTargetAspectRatio && z) {
            app.errors.Errors.reportError("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        } else if (config.getResolutionSelector(null) == null) {
        } else {
            if (hasTargetAspectRatio || z) {
                app.errors.Errors.reportError("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
            }
        }
    }
}
