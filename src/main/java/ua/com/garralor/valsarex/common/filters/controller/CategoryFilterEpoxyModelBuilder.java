/*
 * Chainable setter contract for the category filter row model; each setter returns the builder for
 * further calls.
 */
package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.CategoryFilterModel;

public interface CategoryFilterEpoxyModelBuilder {

  /**
   * Row identity key for the list.
   */
  CategoryFilterEpoxyModelBuilder id(CharSequence key);

  CategoryFilterEpoxyModelBuilder item(@NonNull CategoryFilterModel item);

  CategoryFilterEpoxyModelBuilder level(int level);
}
