/*
 * Defers a call on a SelectStoreActivity as a Function0: invoke passes the stored activity to one
 * static method and returns whatever that method returns.
 */
package app.stores.lambdas;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.stores.ui.select.SelectStoreActivity;

// Runs one of the activity's deferred actions, chosen by action.
public final class SelectStoreActivityThunk implements Function0 {
    public final int action;
    public final SelectStoreActivity activity;

    public SelectStoreActivityThunk(SelectStoreActivity selectStoreActivity, int action) {
        this.action = action;
        this.activity = selectStoreActivity;
    }

    @Override
    public final Object invoke() {
        // Only action 0 reaches showMapFragment; any other code, for example 1, reaches
        // createViewModelParameters.
        switch (this.action) {
            case 0:
                return SelectStoreActivity.showMapFragment(this.activity);
            default:
                return SelectStoreActivity.createViewModelParameters(this.activity);
        }
    }
}
