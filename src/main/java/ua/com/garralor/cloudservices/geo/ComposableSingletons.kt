package ua.com.garralor.cloudservices.geo

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Holds one shared no-op lambda, so callers get the same instance instead of building a new
     * empty content each time.
     */
    internal object GoogleMapKt {
        // Content that draws nothing for the given camera state
        internal val emptyCameraContent: @Composable (CameraMotionState) -> Unit =
            { _: CameraMotionState -> }
    }
}
