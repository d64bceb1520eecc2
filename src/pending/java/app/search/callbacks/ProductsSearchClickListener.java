/*
 * One click listener class serves four actions of ProductsSearchFragment: case 0 for back, 1 for
 * clear query, 2 for scan and any other value for voice search. onClick passes the captured
 * fragment and the clicked view to the chosen static handler.
 */
package app.search.callbacks;

import android.view.View;

import ua.com.garralor.products.ui.search.ProductsSearchFragment;

// Click handlers of ProductsSearchFragment; caseId selects the handler.
public final class ProductsSearchClickListener implements View.OnClickListener {
    public final int caseId;
    public final ProductsSearchFragment fragment;

    public ProductsSearchClickListener(ProductsSearchFragment productsSearchFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = productsSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case ends with break so that exactly one handler runs per click. Without it, case 0
        // would fall through into the clear, scan and voice handlers.
        switch (this.caseId) {
            case 0:
                ProductsSearchFragment.onBackClick(this.fragment, view);
                break;
            case 1:
                ProductsSearchFragment.onClearQueryClick(this.fragment, view);
                break;
            case 2:
                ProductsSearchFragment.onScanClick(this.fragment, view);
                break;
            default:
                ProductsSearchFragment.onVoiceSearchClick(this.fragment, view);
                break;
        }
    }
}
