/*
 * Pairs a one-argument callback with a TextFilter as a no-argument Function0, so an action on that
 * filter can be stored and fired later; invoke passes both to onTextFilterClick when classId is 0
 * and to onTextFilterRemove for any other value.
 */
package app.wrap.filters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.MappersKt;
import ua.com.garralor.valsarex.repo.filters.TextFilter;

public final class TextFilterBuildLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Function1 function;
    public final TextFilter filter;

    public TextFilterBuildLambda(Function1 function1, TextFilter textFilter, int i) {
        this.classId = i;
        this.function = function1;
        this.filter = textFilter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MappersKt.onTextFilterClick(this.function, this.filter);
            default:
                return MappersKt.onTextFilterRemove(this.function, this.filter);
        }
    }
}
