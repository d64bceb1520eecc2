/*
 * A reusable (ShopId) -> Unit callback that turns a shop click into a SetActiveShop event on the
 * view model's navFlow.
 */
package ua.com.garralor.main.ui.page.home

import ua.com.garralor.common.di.provider.ShopId

internal class SetActiveShopCallback(
    private val model: HomeMainPageViewModel,
) : (ShopId) -> Unit {
    override fun invoke(shopId: ShopId) {
        model.navFlow.tryEmit(MainPageNav.SetActiveShop(shopId))
    }
}
