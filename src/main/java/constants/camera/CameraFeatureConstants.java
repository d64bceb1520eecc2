/*
 * Exposes DEFAULT_MODE as 0. Because it is assigned in the static block, it is not a compile-time
 * constant, so callers read it at run time.
 */
package constants.camera;

import androidx.camera.core.featuregroup.impl.FeatureCombinationQuery;

public abstract class CameraFeatureConstants {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Loads FeatureCombinationQuery together with this class.
        FeatureCombinationQuery.Companion companion = FeatureCombinationQuery.Companion;
    }
}
