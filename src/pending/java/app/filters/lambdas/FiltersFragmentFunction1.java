/*
 * Wraps a FiltersFragment as a Kotlin Function1 so a one-argument callback reaches one of two
 * static FiltersFragment methods. The constructor's mode fixes which one, and the untyped argument
 * is cast to that method's parameter type.
 */
package app.filters.lambdas;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.stores.ui.locator.filters.FilterModel;
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;

// Forwards one-argument callbacks to the FiltersFragment handler selected by mode.
public final class FiltersFragmentFunction1 implements Function1<Object, Object> {
    public final int mode;

    public final FiltersFragment fragment;

    public FiltersFragmentFunction1(FiltersFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a FilterModel; any other object fails here with
                // ClassCastException.
                return FiltersFragment.j(this.fragment, (FilterModel) obj);
            default:
                // Any mode other than 0 lands here and unboxes the argument as an Integer, so null
                // throws NullPointerException and a non-Integer throws ClassCastException.
                return FiltersFragment.e(this.fragment, ((Integer) obj).intValue());
        }
    }
}
