/*
 * Declares a final class that implements CameraConfigProvider and adds no members of its own.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigProviderImpl implements CameraConfigProvider {}
