package app.camera2;

import androidx.camera.core.impl.CameraFactory;

/** Provides a camera factory. */
public final class CameraFactoryProvider implements CameraFactory.Provider {
}
