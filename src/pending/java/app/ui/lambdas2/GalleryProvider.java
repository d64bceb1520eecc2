/*
 * Turns a ProductGalleryFragment and a selector into a no-argument callback that returns the
 * callee's result: 0 calls createViewModel, 1 calls navBackIfAllowed, and every other value calls
 * openCart.
 */
package app.ui.lambdas2;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment;

public final class GalleryProvider implements Function0 {
    public final int selector;
    public final ProductGalleryFragment fragment;

    public GalleryProvider(ProductGalleryFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        int selector = this.selector;
        // The fragment is captured at construction, so every call acts on that same instance.
        return switch (selector) {
            case 0 -> ProductGalleryFragment.createViewModel(this.fragment);
            case 1 -> ProductGalleryFragment.navBackIfAllowed(this.fragment);
            default -> ProductGalleryFragment.openCart(this.fragment);
        };
    }
}
