/*
 * Closed set of home-page navigation events; SetActiveShop carries the chosen shop id.
 */
package ua.com.garralor.main.ui.page.home

import ua.com.garralor.common.di.provider.ShopId

sealed class MainPageNav {
    data object SetStore: MainPageNav()

    data class SetActiveShop(val shopId: ShopId): MainPageNav()

}
