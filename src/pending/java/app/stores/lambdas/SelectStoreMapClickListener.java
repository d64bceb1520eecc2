/*
 * Gives a map fragment one View.OnClickListener class for three store-related clicks. The
 * constructor fixes the store, fragment and action code, and onClick passes them with the clicked
 * view to one static SelectStoreMapFragment method; nothing is returned.
 */
package app.stores.lambdas;

import android.view.View;

import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.stores.ui.select.SelectStoreMapFragment;

// Handles a click on one of a store's contact buttons, chosen by action.
public final class SelectStoreMapClickListener implements View.OnClickListener {
    public final int action;
    public final Store store;
    public final SelectStoreMapFragment fragment;

    public SelectStoreMapClickListener(Store store, SelectStoreMapFragment selectStoreMapFragment, int action) {
        this.action = action;
        this.store = store;
        this.fragment = selectStoreMapFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to onPhoneClick and code 1 to onEmailClick; any other value, such as 2 or
        // -1, goes to onLinkClick.
        switch (this.action) {
            case 0:
                SelectStoreMapFragment.onPhoneClick(this.store, this.fragment, view);
                return;
            case 1:
                SelectStoreMapFragment.onEmailClick(this.store, this.fragment, view);
                return;
            default:
                SelectStoreMapFragment.onLinkClick(this.store, this.fragment, view);
                return;
        }
    }
}
