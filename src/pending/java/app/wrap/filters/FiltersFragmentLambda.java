/*
 * Binds a FiltersFragment to a no-argument Function0 for one of two actions; classId, fixed in the
 * constructor, makes invoke call applyAction for 0 and resetAction for every other value, passing
 * the stored fragment.
 */
package app.wrap.filters;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.common.filters.FiltersFragment;

public final class FiltersFragmentLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final FiltersFragment fragment;

    public FiltersFragmentLambda(FiltersFragment filtersFragment, int i) {
        this.classId = i;
        this.fragment = filtersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return FiltersFragment.applyAction(this.fragment);
            default:
                return FiltersFragment.resetAction(this.fragment);
        }
    }
}
