package ua.com.garralor.valsarex.common.filters.controller;

import androidx.annotation.NonNull;

import ua.com.garralor.valsarex.common.filters.PriceFilterModel;

/**
 * Builder view of the price filter row, with chained id and item calls.
 */
public interface PriceFilterEpoxyModelBuilder {

  PriceFilterEpoxyModelBuilder id(CharSequence key);

  /**
   * Item is marked non-null; equals and hashCode still tolerate null.
   */
  PriceFilterEpoxyModelBuilder item(@NonNull PriceFilterModel item);
}
