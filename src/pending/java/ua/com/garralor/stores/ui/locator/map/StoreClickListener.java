/*
 * Click listener that keeps a location, a store and a fragment, and on each click forwards all
 * three, together with the clicked view, to StoreMapFragment$setUpObservers$3.onDirectionsClick.
 */
package ua.com.garralor.stores.ui.locator.map;

import android.location.Location;
import android.view.View;

import ua.com.garralor.common.sdk.Store;

public final class StoreClickListener implements View.OnClickListener {
    public final StoreMapFragment fragment;
    public final Location location;
    public final Store store;

    public StoreClickListener(Location location, Store store, StoreMapFragment fragment) {
        this.fragment = fragment;
        this.location = location;
        this.store = store;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        StoreMapFragment$setUpObservers$3.onDirectionsClick(this.fragment, this.location, this.store, it);
    }
}
