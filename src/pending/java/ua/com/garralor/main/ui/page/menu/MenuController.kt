/*
 * Rebuilds an Epoxy list from a MenuModel. Each group becomes a GroupModel_ holding its item rows
 * and, when the flag is set, a footer row. A null model yields an empty list.
 */
package ua.com.garralor.main.ui.page.menu

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.GroupModel_

import ua.com.garralor.main.R

internal fun EpoxyRecyclerView.setMenu(model: MenuModel?) = withModels {
  model ?: return@withModels
  model.groups?.forEach { group ->
    add(GroupModel_().apply {
      id(group.id)
      layout(R.layout.main_page_menu_group)

      // While the footer is shown, only the first five items are listed
      val items =
          if (group.footer?.showFooter == true) {
            group.items.take(5)
          } else {
            group.items
          }

      // IDs join the group id and the index, so group "a" yields "a0", "a1". Every item except the
      // group's last overall gets a divider.
      items.forEachIndexed { index, item ->
        add(MenuItemEpoxyModel_()
            .id("${group.id}${index}")
            .item(item)
            .showDivider(index < group.items.size - 1))
      }

      if (group.footer?.showFooter == true) {
        add(FooterMenuItemEpoxyModel_()
            .id("${group.id}footer")
            .item(group.footer))
      }
    })
  }
}
