/*
 * Sends a view click to one of nine static handlers, chosen by the caseId set at construction, and
 * passes along the stored target and the clicked view. One listener class stands in for many small
 * ones, so each target must match its case: the target is cast to the type that case expects, and
 * a mismatch throws ClassCastException.
 */
package listeners2;

import android.view.View;

import ua.com.garralor.welvinix.ui.loading.LoadingStateFragment;
import ua.com.garralor.welvinix.ui.onboarding.OnboardingFragment;
import ua.com.garralor.loyalty.ui.registration.success.SuccessFragment;
import ua.com.garralor.valsarex.ui.home.HomeFragment;
import ua.com.garralor.planner.ui.addtag.container.TagActivity;
import ua.com.garralor.planner.ui.addtag.extend.tab.category.TabCategoryFragment;
import ua.com.garralor.stores.ui.StoreModel;
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;
import ua.com.garralor.stores.ui.locator.map.StoreAdapter;
import ua.com.garralor.stores.ui.select.SelectStoreMapFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the handler: values 0 to 7 each name a case, and any other value takes the default
     * branch.
     */
    public final int caseId;
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    // Routes the click to the handler selected by caseId.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LoadingStateFragment.createButtonViewClick((LoadingStateFragment) this.target, view);
                return;
            case 1:
                FiltersFragment.onActivityCreatedClick((FiltersFragment) this.target, view);
                return;
            case 2:
                OnboardingFragment.createImageFrameClick((OnboardingFragment) this.target, view);
                return;
            case 3:
                TagActivity.onOptionsItemSelectedClick((TagActivity) this.target, view);
                return;
            case 4:
                // Here the target is a StoreModel rather than a fragment, handed to a static
                // method on StoreAdapter.StoreViewHolder.
                StoreAdapter.StoreViewHolder.bindClick((StoreModel) this.target, view);
                return;
            case 5:
                SuccessFragment.onViewCreatedClick((SuccessFragment) this.target, view);
                return;
            case 6:
                SelectStoreMapFragment.onCreateViewClick((SelectStoreMapFragment) this.target, view);
                return;
            case 7:
                HomeFragment.createButtonViewClick((HomeFragment) this.target, view);
                return;
            default:
                // Reached by any caseId outside 0 to 7, negatives included, so the target must
                // then be a TabCategoryFragment.
                TabCategoryFragment.loadCategoriesClick((TabCategoryFragment) this.target, view);
                return;
        }
    }
}
