/*
 * Defers two FiltersFragment lookups until the Function0 is invoked. Kind 0 returns
 * createViewModelParameters and any other kind resolveLocalize, both obtained from the held
 * fragment at each invoke rather than at construction.
 */
package ui.filters.bridge;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.filters.FiltersFragment;

/** Supplies a value computed by {@link FiltersFragment}, chosen by {@code kind}. */
public final class FiltersFragmentSupplier implements Function0 {

    public final int kind;
    public final FiltersFragment fragment;

    public FiltersFragmentSupplier(FiltersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FiltersFragment.createViewModelParameters(fragment);
            default:
                return FiltersFragment.resolveLocalize(fragment);
        }
    }
}
