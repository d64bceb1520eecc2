/*
 * Rebuilds the list from a MenuModel, turning each group into one Epoxy group of item rows with an
 * optional footer row after them. A null menu gives an empty list.
 */
package ua.com.garralor.profile.ui.menu

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.group
import ua.com.garralor.profile.R

internal fun EpoxyRecyclerView.setMenu(menu: MenuModel?) {
    withModels {
        menu?.groups?.forEach { group ->
            group {
                id(group.id)
                layout(R.layout.profile_view_menu_group)
                // With a visible footer only the first items are shown
                val list =
                    if (group.footer?.showFooter == true) group.items.take(MAX_ITEMs_UNFOLDED) else group.items
                list.forEachIndexed { index, model ->
                    menuItem {
                        id("${group.id}$index")
                        item(model)
                        // This compares against the full item count, so in a seven-item group with
                        // a footer, the fifth shown row (index 4) still gets a divider.
                        showDivider(index < group.items.size - 1)
                    }
                }
                if (group.footer?.showFooter == true) {
                    footerMenuItem {
                        id("${group.id}footer")
                        item(group.footer)
                    }
                }
            }
        }
    }
}

/**
 * This caps the item rows shown in a group whose footer is visible.
 */
const val MAX_ITEMs_UNFOLDED = 5
