/*
 * Builds the main-page entry with a catalog icon and a localized title, and attaches a fragment
 * factory only when the page is enabled.
 */
@file:JvmName("McCategoriesMainPageKt")

package ua.com.garralor.valsarex.ui.mainpage

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.valsarex.R

internal suspend fun McCategoriesMainPage(
        localize: Localize,
        enabled: Boolean
) = MainPage(
        icon = R.drawable.ic_catalog_filled,
        title = localize(R.string.valsarex_title),
        fragment = if (enabled) McCategoriesMainPageFragment::new else null
)
