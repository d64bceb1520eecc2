package app.camera2;

import androidx.camera.core.impl.UseCaseConfigFactory;

/** Provides the UseCaseConfigFactory. */
public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {
}
