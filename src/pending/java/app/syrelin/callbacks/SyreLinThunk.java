/*
 * Wraps two static SyreLinFragment callbacks as one Kotlin Function0, so a fragment and a selector
 * can be passed where a no-argument function is expected.
 */
package app.syrelin.callbacks;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;

public final class SyreLinThunk implements Function0 {
    public final SyreLinFragment fragment;
    // Chooses which fragment callback invoke() runs.
    public final int selector;

    public SyreLinThunk(SyreLinFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 builds view-model parameters; every other value, negatives included,
        // navigates back.
        switch (selector) {
            case 0:
                return SyreLinFragment.createViewModelParameters(fragment);
            default:
                return SyreLinFragment.navigateBack(fragment);
        }
    }
}
