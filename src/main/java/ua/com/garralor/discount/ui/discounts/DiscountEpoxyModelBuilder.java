/*
 * Declares chainable setters for a discount list item model: a CharSequence id, the DiscountModel
 * shown, and three click callbacks for the item itself, for showing it on a map and for adding it
 * to a planner. Each setter returns the builder for further calls.
 */
package ua.com.garralor.discount.ui.discounts;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.ui.DiscountModel;

public interface DiscountEpoxyModelBuilder {
  DiscountEpoxyModelBuilder id_3(CharSequence id);

  DiscountEpoxyModelBuilder item(@NonNull DiscountModel item);

  DiscountEpoxyModelBuilder onAddToPlannerClick(
      @NonNull Function1<? super DiscountModel, Unit> onAddToPlannerClick);

  DiscountEpoxyModelBuilder onItemClick(@NonNull Function1<? super DiscountModel, Unit> onItemClick);

  DiscountEpoxyModelBuilder onShowOnMapClick(
      @NonNull Function1<? super DiscountModel, Unit> onShowOnMapClick);
}
