/*
 * Gives Coil's singleton image loader a loader built from the supplied context with no builder
 * options changed.
 */
package image.loader;

import coil3.ImageLoader;
import coil3.PlatformContext;
import coil3.SingletonImageLoader;

public final class DefaultImageLoaderFactory implements SingletonImageLoader.Factory {

    @Override
    public ImageLoader newImageLoader(PlatformContext context) {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        return builder.build();
    }
}
