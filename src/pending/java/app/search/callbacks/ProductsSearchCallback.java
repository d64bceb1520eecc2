/*
 * Routes one callback value into ProductsSearchFragment by case: 0 for a clicked search item, 1
 * for a content status change, 2 for new display data and any other value for a query string. The
 * fragment is captured at construction and passed first to each static handler, and invoke returns
 * that handler's result.
 */
package app.search.callbacks;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.products.repo.ContentStatus;
import ua.com.garralor.products.ui.search.ProductsSearchFragment;
import ua.com.garralor.products.ui.search.adapter.DisplaySearchData;
import ua.com.garralor.products.ui.search.adapter.SearchItem;

// Single-argument callbacks of ProductsSearchFragment; caseId selects the handler.
public final class ProductsSearchCallback implements Function1 {
    public final int caseId;
    public final ProductsSearchFragment fragment;

    public ProductsSearchCallback(ProductsSearchFragment productsSearchFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = productsSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The value's type must match the case. For example, a SearchItem given to case 1 throws
        // ClassCastException when it is cast to ContentStatus.
        switch (this.caseId) {
            case 0:
                return ProductsSearchFragment.onSearchItemClick(this.fragment, (SearchItem) value);
            case 1:
                return ProductsSearchFragment.onContentStatusChanged(this.fragment, (ContentStatus) value);
            case 2:
                return ProductsSearchFragment.onSearchDataChanged(this.fragment, (DisplaySearchData) value);
            default:
                return ProductsSearchFragment.onQueryChanged(this.fragment, (String) value);
        }
    }
}
