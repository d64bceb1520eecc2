/*
 * Pairs a one-argument callback with a CategoryFilter and exposes them as a no-argument Function0,
 * so an action on that filter can be stored and run later; classId 0 forwards both to
 * onCategoryFilterClick and any other value to onCategoryFilterRemove.
 */
package app.wrap.filters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.common.filters.MappersKt;
import ua.com.garralor.valsarex.repo.filters.CategoryFilter;

public final class CategoryFilterBuildLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Function1 function;
    public final CategoryFilter filter;

    public CategoryFilterBuildLambda(Function1 function1, CategoryFilter categoryFilter, int i) {
        this.classId = i;
        this.function = function1;
        this.filter = categoryFilter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return MappersKt.onCategoryFilterClick(this.function, this.filter);
            default:
                return MappersKt.onCategoryFilterRemove(this.function, this.filter);
        }
    }
}
