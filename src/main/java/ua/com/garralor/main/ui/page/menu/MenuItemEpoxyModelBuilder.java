/*
 * Declares chained setters for a menu row model: a string id, the menu item and whether its
 * divider shows.
 */
package ua.com.garralor.main.ui.page.menu;

import androidx.annotation.NonNull;

/**
 * Builder interface for {@link MenuItemEpoxyModel_}.
 */
public interface MenuItemEpoxyModelBuilder {

  MenuItemEpoxyModelBuilder id(CharSequence key);

  MenuItemEpoxyModelBuilder item(@NonNull MenuItemModel item);

  MenuItemEpoxyModelBuilder showDivider(boolean showDivider);
}
