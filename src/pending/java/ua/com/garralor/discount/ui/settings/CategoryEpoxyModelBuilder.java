/*
 * Chainable setters for a category model: an id and its CategoryUiModel item.
 */
package ua.com.garralor.discount.ui.settings;

import androidx.annotation.NonNull;

public interface CategoryEpoxyModelBuilder {

    CategoryEpoxyModelBuilder id_3(CharSequence id);

    CategoryEpoxyModelBuilder item(@NonNull CategoryUiModel item);
}
