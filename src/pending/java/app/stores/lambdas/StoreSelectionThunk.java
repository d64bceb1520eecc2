/*
 * Captures a view model and a store so that a later parameterless invoke can forward both to one
 * of two static StoreSelectionViewModel methods and return its result.
 */
package app.stores.lambdas;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.stores.ui.select.StoreSelectionViewModel;

// Forwards a store action to the view model, chosen by action.
public final class StoreSelectionThunk implements Function0 {
    public final int action;
    public final StoreSelectionViewModel viewModel;
    public final Store store;

    public StoreSelectionThunk(StoreSelectionViewModel storeSelectionViewModel, Store store, int action) {
        this.action = action;
        this.viewModel = storeSelectionViewModel;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        // Action 0 reaches selectStore; any other value reaches saveStore, so a code outside 0 and
        // 1 still saves.
        switch (this.action) {
            case 0:
                return StoreSelectionViewModel.selectStore(this.viewModel, this.store);
            default:
                return StoreSelectionViewModel.saveStore(this.viewModel, this.store);
        }
    }
}
