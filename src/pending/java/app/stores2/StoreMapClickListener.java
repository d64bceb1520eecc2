/*
 * A click handler for one store on the map screen. It calls dialPhone for classId 0, sendEmail for
 * 1 and openSiteLink for any other id, each a static StoreMapFragment method given the stored
 * store, the fragment and the clicked view.
 */
package app.stores2;

import android.view.View;

import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;

public final class StoreMapClickListener implements View.OnClickListener {
    public final int classId;

    public final Store store;

    public final StoreMapFragment fragment;

    public StoreMapClickListener(Store store, StoreMapFragment storeMapFragment, int i) {
        this.classId = i;
        this.store = store;
        this.fragment = storeMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                StoreMapFragment.dialPhone(this.store, this.fragment, view);
                return;
            case 1:
                StoreMapFragment.sendEmail(this.store, this.fragment, view);
                return;
            // Covers 2 and any unexpected id, so a bad id opens the site link instead of failing.
            default:
                StoreMapFragment.openSiteLink(this.store, this.fragment, view);
                return;
        }
    }
}
