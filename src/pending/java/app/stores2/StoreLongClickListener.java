/*
 * A long-click handler. For classId 0 it treats the stored fragment as a StoreMapFragment and
 * calls copyAddress. For any other id it treats it as a SelectStoreMapFragment and calls
 * onAddressLongClick. Both get the store and the clicked view. The boolean from that call goes
 * back to Android, which uses it to decide whether the long click was consumed.
 */
package app.stores2;

import android.view.View;

import ua.com.garralor.common.client.BaseFragment;
import ua.com.garralor.common.sdk.Store;
import ua.com.garralor.stores.ui.locator.map.StoreMapFragment;
import ua.com.garralor.stores.ui.select.SelectStoreMapFragment;

public final class StoreLongClickListener implements View.OnLongClickListener {
    public final int classId;
    public final Store store;
    /**
     * Stored as the common BaseFragment so one field can hold either fragment type; the cast in
     * onLongClick must match classId.
     */
    public final BaseFragment fragment;

    public StoreLongClickListener(Store store, BaseFragment baseFragment, int i) {
        this.classId = i;
        this.store = store;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.classId) {
            case 0:
                return StoreMapFragment.copyAddress(this.store, (StoreMapFragment) this.fragment, view);
            default:
                return SelectStoreMapFragment.onAddressLongClick(this.store, (SelectStoreMapFragment) this.fragment, view);
        }
    }
}
