package ua.com.garralor.stores.ui.select.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.stores.ui.select.CityUiModel;

/**
 * Fluent setters for a city list model.
 */
public interface CityEpoxyModelBuilder {

    /**
     * Called on a model after it has been added to a controller, the mutation fails Epoxy's debug
     * validation.
     */
    CityEpoxyModelBuilder item(@NonNull CityUiModel item);

    /**
     * Numbers passed here are combined by Epoxy into one long id, so the same sequence always
     * gives the same id.
     */
    CityEpoxyModelBuilder id(Number... ids);
}
