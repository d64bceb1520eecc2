package ua.com.garralor.valsarex.ui.category.subs;

import androidx.annotation.NonNull;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}
 * for an object with properties of type(s) {@link CategoryModel}
 */
public interface SubCategoryEpoxyModelBuilder {

  /**
   * Ids built from numbers let the list differ items by a composite key instead of one long.
   */
  SubCategoryEpoxyModelBuilder idsFromNumbers(Number... numbers);

  /**
   * Each call marks the model as changed, so set it before the model is added.
   */
  SubCategoryEpoxyModelBuilder item(@NonNull CategoryModel item);
}
