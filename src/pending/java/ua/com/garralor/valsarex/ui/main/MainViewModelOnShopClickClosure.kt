/*
 * Reacts to a tapped shop by emitting navigation events on the view model's nav flow. A regular
 * shop goes through a confirmation screen whose callback, launched in the view model's own scope,
 * stores the shop and restarts the app. The express shop opens address selection directly when
 * authorized; otherwise it opens sign-in.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.garralor.common.util.restartApp
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.repo.shop.expressShop

internal class MainViewModelOnShopClickClosure(
    private val shop: Shop,
    private val model: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (shop.id != expressShop.id) {
            // Switching to a regular shop needs confirmation, then the app restarts with it active
            model.navFlow.tryEmit(
                MainNav.ToConfirmShopChange(shop.name) { activity ->
                    model.coroutineScope.launch {
                        // The shop must be stored before the restart, or the restarted app would
                        // still use the old active shop.
                        model.shopRepo.setActiveShopId(shop.id)
                        activity.restartApp(model.mainProvider)
                    }
                }
            )
        } else {
            val nav = if (model.authProvider.isAuthorized()) {
                MainNav.ToExpressAddresses
            } else {
                // Emitted before the auth navigation, so this signal precedes the sign-in screen.
                model.navToExpressAddressesFlow.tryEmit(Unit)
                MainNav.ToAuth(model.authProvider::start)
            }
            model.navFlow.tryEmit(nav)
        }
    }
}
