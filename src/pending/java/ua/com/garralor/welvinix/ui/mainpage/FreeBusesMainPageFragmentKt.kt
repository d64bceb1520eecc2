/*
 * Builds the free buses module's main-page entry with a localized title, its icon and dragging
 * allowed.
 */
package ua.com.garralor.welvinix.ui.mainpage

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.welvinix.R

suspend fun FreeBusesMainPage(
    localize: Localize,
    enabled: Boolean,
) = MainPage(
    iconRes = R.drawable.ic_free_buses_module,
    title = localize(R.string.free_buses_title),
    create = if (enabled) FreeBusesMainPageFragment.Companion::new else null,
    draggable = true,
)
