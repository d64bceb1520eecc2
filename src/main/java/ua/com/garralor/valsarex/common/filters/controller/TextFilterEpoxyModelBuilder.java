/*
 * Chainable setter contract for the text filter row model, with id and item setters.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.TextFilterModel;

public interface TextFilterEpoxyModelBuilder {

  TextFilterEpoxyModelBuilder id(CharSequence key);

  TextFilterEpoxyModelBuilder item(@NonNull TextFilterModel item);
}
