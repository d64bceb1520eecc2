/*
 * Binds a view model and a shop into a no-argument callback that forwards to onShopClick.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.shop.Shop

internal class MainViewModelClosure4x1x1(
    private val model: MainViewModel,
    private val shop: Shop,
) : () -> Unit {
    override fun invoke() {
        model.onShopClick(shop)
    }
}
