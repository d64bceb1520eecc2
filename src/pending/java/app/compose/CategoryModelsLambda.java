/*
 * Wraps a one-argument callback and a Category into a no-argument Function0, so the pair can be
 * passed around as a single action; invoke forwards both to one of two handlers chosen by classId.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.categories.Category;
import ua.com.garralor.valsarex.ui.product.details.ModelsKt;

public final class CategoryModelsLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final Function1 function;
    public final Category category;

    public CategoryModelsLambda(Function1 function1, Category category, int i) {
        this.classId = i;
        this.function = function1;
        this.category = category;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ModelsKt.onCategoryClick(this.function, this.category);
            // Any classId other than 0 falls through to the subcategory handler, so values like 1
            // or 7 behave the same.
            default:
                return ua.com.garralor.valsarex.ui.category.subs.ModelsKt.onSubcategoryClick(this.function, this.category);
        }
    }
}
