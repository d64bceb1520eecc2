/*
 * Binds one TextFilter into a Function1 over TextGroupFilter values; invoke casts its argument to
 * TextGroupFilter and calls matchesGroup for classId 0 or updateGroup for any other value, each
 * with the stored filter first and the group second.
 */
package app.wrap.filters;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.FiltersViewModelKt;
import ua.com.garralor.valsarex.repo.filters.TextFilter;
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter;

public final class TextFilterMapLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final TextFilter filter;

    public TextFilterMapLambda(TextFilter textFilter, int i) {
        this.classId = i;
        this.filter = textFilter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FiltersViewModelKt.matchesGroup(this.filter, (TextGroupFilter) obj);
            default:
                return FiltersViewModelKt.updateGroup(this.filter, (TextGroupFilter) obj);
        }
    }
}
