/*
 * Builds the sws main-page entry, with an icon and a localized title, that can be opened without
 * signing in.
 */
package ua.com.garralor.sws.ui.main

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.sws.R

suspend fun SwsMainPage(localize: Localize, enabled: Boolean) = MainPage(
    iconId = R.drawable.sws_ic_main_page,
    title = localize(R.string.sws_main_page_title),
    newFragment = if (enabled) ::SwsMainFragment else null,
    requireAuth = false
)
