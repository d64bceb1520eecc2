/*
 * Chainable setter contract for the header row model, with id and item setters.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.HeaderModel;

public interface HeaderEpoxyModelBuilder {

  HeaderEpoxyModelBuilder id(CharSequence key);

  HeaderEpoxyModelBuilder item(@NonNull HeaderModel item);
}
