package ua.com.garralor.stores.ui.select.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.stores.ui.StoreModel;

/**
 * Fluent setters for a store list model.
 */
public interface StoreEpoxyModelBuilder {

    /**
     * Calls after the model is added to a controller fail the debug check; the item may not be
     * null.
     */
    StoreEpoxyModelBuilder item(@NonNull StoreModel item);

    StoreEpoxyModelBuilder id(Number... ids);
}
