/*
 * Chainable setter contract for the selected-filter row model, with id and item setters.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.SelectedFilterModel;

public interface SelectedFilterEpoxyModelBuilder {

  SelectedFilterEpoxyModelBuilder id(CharSequence key);

  SelectedFilterEpoxyModelBuilder item(@NonNull SelectedFilterModel item);
}
