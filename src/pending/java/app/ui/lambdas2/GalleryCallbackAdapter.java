/*
 * Binds a ProductGalleryFragment to two one-argument callbacks: selector 0 forwards an
 * OnBackPressedCallback to handleBackPressed, and any other value forwards a List to
 * bindNavMenuItems.
 */
package app.ui.lambdas2;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment;

public final class GalleryCallbackAdapter implements Function1 {
    public final int selector;
    public final ProductGalleryFragment fragment;

    public GalleryCallbackAdapter(ProductGalleryFragment fragment, int id) {
        this.selector = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {

        int selector = this.selector;
        // The cast to the raw List type can't check element types, so this call doesn't verify
        // what the list holds.
        return switch (selector) {
            case 0 -> ProductGalleryFragment.handleBackPressed(
                    this.fragment, (OnBackPressedCallback) arg);
            default -> ProductGalleryFragment.bindNavMenuItems(
                    this.fragment, (List) arg);
        };
    }
}
