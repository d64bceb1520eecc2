/*
 * A click handler bound only to a StoreMapFragment, with no store. It sends the click to
 * clearStoreSelection for classId 0 and to openFilters for any other id, and both static methods
 * get the fragment and the clicked view.
 */
package app.stores2;

import android.view.View;

import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;

public final class StoreMapFragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final StoreMapFragment fragment;

    public StoreMapFragmentClickListener(StoreMapFragment storeMapFragment, int i) {
        this.classId = i;
        this.fragment = storeMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        StoreMapFragment storeMapFragment = this.fragment;
        switch (i) {
            case 0:
                StoreMapFragment.clearStoreSelection(storeMapFragment, view);
                return;
            // Every id except 0, including negatives, opens the filters.
            default:
                StoreMapFragment.openFilters(storeMapFragment, view);
                return;
        }
    }
}
