package app.camera2;

import androidx.camera.core.impl.CameraDeviceSurfaceManager;

/** Provides a CameraDeviceSurfaceManager. */
public final class CameraDeviceSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
}
