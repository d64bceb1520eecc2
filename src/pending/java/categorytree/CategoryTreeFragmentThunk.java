/*
 * Turns four parameterless CategoryTreeFragment callbacks into Function0 instances of one class.
 * Each instance stores the fragment and an action code, and on invoke forwards the fragment to the
 * chosen static method.
 */
package categorytree;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;

// Forwards to one of the fragment's callbacks, chosen by action.
public final class CategoryTreeFragmentThunk implements Function0 {
    public final int action;
    public final CategoryTreeFragment fragment;

    public CategoryTreeFragmentThunk(CategoryTreeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 select back, search and cart; any other code, for example 3 or 9,
        // selects onRetryClick.
        switch (this.action) {
            case 0:
                return CategoryTreeFragment.onBackClick(this.fragment);
            case 1:
                return CategoryTreeFragment.onSearchClick(this.fragment);
            case 2:
                return CategoryTreeFragment.onCartClick(this.fragment);
            default:
                return CategoryTreeFragment.onRetryClick(this.fragment);
        }
    }
}
