/*
 * Wraps one of two CategoryTreeFragment composables as a Function2 over a Composer and a boxed
 * int. The fragment, model and changed value are fixed at construction, while the Composer and
 * flags arrive with each invoke. All five values go to the static method, whose result is
 * returned.
 */
package categorytree;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeModel;

// Recomposes one of the fragment's category tree composables, chosen by variant.
public final class CategoryTreeComposeLambda implements Function2 {
    public final int variant;
    public final CategoryTreeFragment fragment;
    public final CategoryTreeModel model;
    public final int changed;

    public CategoryTreeComposeLambda(CategoryTreeFragment categoryTreeFragment, CategoryTreeModel categoryTreeModel, int changed, int variant) {
        this.variant = variant;
        this.fragment = categoryTreeFragment;
        this.model = categoryTreeModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 recomposes categoryTreeScreen and every other variant categoryTreeList. The
        // second argument is unboxed from Integer, so a null there throws NullPointerException
        // before either call.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return CategoryTreeFragment.categoryTreeScreen(this.fragment, this.model, this.changed, composer, flags);
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                return CategoryTreeFragment.categoryTreeList(this.fragment, this.model, this.changed, composer2, flags2);
        }
    }
}
