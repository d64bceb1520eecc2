/*
 * Wraps one of two row composables of CategoryTreeFragment as a Function2. Unlike
 * CategoryTreeComposeLambda it carries no model: only the fragment and the changed value are
 * captured, and the Composer and int flags given to invoke are appended to them in the call.
 */
package categorytree;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;

// Recomposes one of the fragment's row composables, chosen by variant.
public final class CategoryTreeRowLambda implements Function2 {
    public final int variant;
    public final CategoryTreeFragment fragment;
    public final int changed;

    public CategoryTreeRowLambda(CategoryTreeFragment categoryTreeFragment, int changed, int variant) {
        this.variant = variant;
        this.fragment = categoryTreeFragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to categoryRow and any other variant to categoryHeaderRow. A first
        // argument that is not a Composer fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return CategoryTreeFragment.categoryRow(this.fragment, this.changed, composer, flags);
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                return CategoryTreeFragment.categoryHeaderRow(this.fragment, this.changed, composer2, flags2);
        }
    }
}
