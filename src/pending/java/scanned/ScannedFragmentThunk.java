/*
 * A zero-argument function bound to a ScannedFragment that either runs an action or produces a
 * value, depending on selector. Cases 0 to 2 each call one static helper with the fragment, and
 * every other value reaches getScannedProductsEmptyIv. The helper's result is returned as it is.
 */
package scanned;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.barcodescanner.ui.product.list.ScannedFragment;

// Shared Function0 for ScannedFragment; selector picks which body runs.
public final class ScannedFragmentThunk implements Function0 {
    public final int selector;
    public final ScannedFragment fragment;

    public ScannedFragmentThunk(ScannedFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ScannedFragment.runDeleteAllProducts(fragment);
            case 1: return ScannedFragment.createScannedProductsAdapter(fragment);
            case 2: return ScannedFragment.getScannedProductsAppBar(fragment);
            default: return ScannedFragment.getScannedProductsEmptyIv(fragment);
        }
    }
}
