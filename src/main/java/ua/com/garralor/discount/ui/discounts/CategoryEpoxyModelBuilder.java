/*
 * Declares the chainable setters for a category list item model: an id key, the CategoryModel
 * shown, a collapse-toggle callback and a span count, each returning the builder.
 */
package ua.com.garralor.discount.ui.discounts;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CategoryEpoxyModelBuilder {
  CategoryEpoxyModelBuilder id_3(CharSequence id);

  CategoryEpoxyModelBuilder item(@NonNull CategoryModel item);

  CategoryEpoxyModelBuilder onCollapseToggle(
      @NonNull Function1<? super CategoryModel, Unit> onCollapseToggle);

  CategoryEpoxyModelBuilder spanCount(int spanCount);
}
