/*
 * Acts like a lazy getter for three FiltersActivity values. The activity is captured at
 * construction, and each invoke calls the static helper for the kind, so nothing is read from the
 * activity until the supplier runs.
 */
package ui.filters.bridge;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.discount.ui.filters.FiltersActivity;

/** Supplies a value computed by {@link FiltersActivity}, chosen by {@code kind}. */
public final class FiltersValueSupplier implements Function0 {

    /**
     * 0 selects resolveDiResolver, 1 selects createViewModelParameters, and any other value
     * selects resolveLocalize.
     */
    public final int kind;
    public final FiltersActivity activity;

    public FiltersValueSupplier(FiltersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FiltersActivity.resolveDiResolver(activity);
            case 1:
                return FiltersActivity.createViewModelParameters(activity);
            default:
                return FiltersActivity.resolveLocalize(activity);
        }
    }
}
