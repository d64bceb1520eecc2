/*
 * No-argument callback bound to a RoutesFragment. Mode 0 runs retryLoading, mode 1 closeTutorial
 * and any other mode navigateBack, and invoke returns the result of the static helper to its
 * caller.
 */
package lambdas.routes;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.welvinix.ui.route.list.RoutesFragment;

public final class RoutesSupplier implements Function0 {

    public final RoutesFragment fragment;
    public final int mode;

    public RoutesSupplier(RoutesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return RoutesFragment.retryLoading(fragment);
            case 1:
                return RoutesFragment.closeTutorial(fragment);
            default:
                return RoutesFragment.navigateBack(fragment);
        }
    }
}
