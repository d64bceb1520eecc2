/*
 * Supplies two composable bodies for a ProductGalleryFragment through one Function2 class.
 * Selector 0 draws the app bar and any other value draws the gallery content; each receives the
 * fragment together with the Composer and Integer that Compose passes in.
 */
package app.ui.lambdas2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment;

public final class GalleryComposeAdapter implements Function2 {
    public final int selector;
    public final ProductGalleryFragment fragment;

    public GalleryComposeAdapter(ProductGalleryFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        int selector = this.selector;
        // Because every non-zero selector lands in composeGalleryContent, an unexpected id renders
        // the gallery instead of failing.
        return switch (selector) {
            case 0 -> ProductGalleryFragment.composeAppBar(
                    this.fragment,
                    (Composer) arg1,
                    (Integer) arg2);
            default -> ProductGalleryFragment.composeGalleryContent(
                    this.fragment,
                    (Composer) arg1,
                    (Integer) arg2);
        };
    }
}
