/*
 * Wraps a HomeFragment as a Function2 over a Composer and an Integer. Mode 0 calls composeScreen
 * and any other mode calls composeOverlay, with the fragment passed first.
 */
package lambdas.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.home.HomeFragment;

public final class HomeComposableFunction implements Function2 {

    public final HomeFragment fragment;
    /**
     * Read on every invoke. Because it is final, one instance always calls the same target.
     */
    public final int mode;

    public HomeComposableFunction(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        switch (mode) {
            case 0:
                return HomeFragment.composeScreen(fragment, composer, changed);
            default:
                return HomeFragment.composeOverlay(fragment, composer, changed);
        }
    }
}
