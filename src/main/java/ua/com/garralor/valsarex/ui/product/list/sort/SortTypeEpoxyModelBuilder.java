/*
 * Fluent setup interface for the sort-type list model, where each call sets one property and
 * returns the builder for chaining.
 */
package ua.com.garralor.valsarex.ui.product.list.sort;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SortTypeEpoxyModelBuilder {

  SortTypeEpoxyModelBuilder withIds(Number... number);

  SortTypeEpoxyModelBuilder item(@NonNull SortTypeModel item);

  SortTypeEpoxyModelBuilder onItemClick(@NonNull Function1<? super SortTypeModel, Unit> onItemClick);
}
