/*
 * Builds the menu's MainPage entry with its icon and localized title.
 */
@file:JvmName("MenuFragmentKt")

package ua.com.garralor.profile.ui.menu

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.profile.R

/**
 * When enabled is false, null is passed instead of the MenuFragment.Companion::new factory
 * reference.
 */
suspend fun MenuMainPage(localize: Localize, enabled: Boolean) = MainPage(
        R.drawable.profile_ic_menu,
        localize(R.string.profile_menu_title),
        if (enabled) MenuFragment.Companion::new else null,
        false,
)
