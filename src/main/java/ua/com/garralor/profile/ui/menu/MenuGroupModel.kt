/*
 * Holds one menu section: its items, plus an optional tutorial key and footer.
 */
package ua.com.garralor.profile.ui.menu

import ua.com.garralor.profile.repo.TutorialKey

internal data class MenuGroupModel(
    val id: String,
    val items: List<MenuItemModel>,
    val tutorialKey: TutorialKey? = null,
    val footer: FooterMenuItemModel? = null
)
