/*
 * A no-argument Function0 that captures a view model and a store. invoke calls
 * StoreMapViewModel$1.selectStore when kind is 0 and selectStoreCallback for any other kind,
 * returning that call's result.
 */
package ua.com.garralor.stores.ui.locator.map;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.common.sdk.Store;

public final class StoreMapInvoker implements Function0 {
    public final int kind;
    public final StoreMapViewModel model;
    public final Store store;

    public StoreMapInvoker(StoreMapViewModel model, Store store, int kind) {
        this.kind = kind;
        this.model = model;
        this.store = store;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreMapViewModel$1.selectStore(this.model, this.store);
            default:
                return StoreMapViewModel$1.selectStoreCallback(this.model, this.store);
        }
    }
}
