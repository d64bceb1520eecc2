/*
 * Declares the chained id and item setters used to configure a footer menu row model.
 */
package ua.com.garralor.main.ui.page.menu;

import androidx.annotation.NonNull;

/**
 * Builder interface for {@link FooterMenuItemEpoxyModel_}.
 */
public interface FooterMenuItemEpoxyModelBuilder {

  FooterMenuItemEpoxyModelBuilder id(CharSequence key);

  FooterMenuItemEpoxyModelBuilder item(@NonNull FooterMenuItemModel item);
}
