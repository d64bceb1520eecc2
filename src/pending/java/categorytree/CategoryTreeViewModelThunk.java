/*
 * Binds a CategoryTreeViewModel and one Category into a parameterless Function0, so a UI element
 * can hold a single object for each category and action. invoke forwards both captured values to
 * the static method chosen by the action code and returns its result.
 */
package categorytree;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.valsarex.repo.categories.Category;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeViewModel;

// Forwards a category action to the view model, chosen by action.
public final class CategoryTreeViewModelThunk implements Function0 {
    public final int action;
    public final CategoryTreeViewModel viewModel;
    public final Category category;

    public CategoryTreeViewModelThunk(CategoryTreeViewModel categoryTreeViewModel, Category category, int action) {
        this.action = action;
        this.viewModel = categoryTreeViewModel;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 3 map to click, expand, collapse and open, in that order; any other code,
        // such as 4 or -1, ends in onShowAllClick.
        switch (this.action) {
            case 0:
                return CategoryTreeViewModel.onCategoryClick(this.viewModel, this.category);
            case 1:
                return CategoryTreeViewModel.onCategoryExpand(this.viewModel, this.category);
            case 2:
                return CategoryTreeViewModel.onCategoryCollapse(this.viewModel, this.category);
            case 3:
                return CategoryTreeViewModel.onCategoryOpen(this.viewModel, this.category);
            default:
                return CategoryTreeViewModel.onShowAllClick(this.viewModel, this.category);
        }
    }
}
