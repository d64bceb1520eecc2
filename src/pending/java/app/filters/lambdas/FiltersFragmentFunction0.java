/*
 * Adapts a FiltersFragment to a Kotlin Function0. Each instance holds one fragment and a mode
 * fixed at construction, and invoke forwards to the static FiltersFragment method that mode picks.
 */
package app.filters.lambdas;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;

// Forwards no-argument callbacks to the FiltersFragment handler selected by mode.
public final class FiltersFragmentFunction0 implements Function0<Object> {
    public final int mode;

    public final FiltersFragment fragment;

    public FiltersFragmentFunction0(FiltersFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 picks h. Every other value, including negative ones, falls through to b, so an
        // unknown mode never throws here.
        switch (this.mode) {
            case 0:
                return FiltersFragment.h(this.fragment);
            default:
                return FiltersFragment.b(this.fragment);
        }
    }
}
