package ua.com.garralor.main.ui.page.menu

import androidx.datastore.preferences.core.Preferences

/**
 * One card of the menu; the tutorial key marks the group for its tutorial step.
 */
data class MenuGroupModel(
    val items: List<MenuItemModel>,
    val tutorialKey: Preferences.Key<Boolean>? = null,
)
