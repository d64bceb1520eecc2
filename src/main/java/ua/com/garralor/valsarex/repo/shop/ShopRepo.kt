package ua.com.garralor.valsarex.repo.shop

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.util.restartApp
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.shop.local.ShopsLocalStorage
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorage

/**
 * The shops on offer and the active one. Each shop talks to its own path under the valsarex
 * base URL and keeps its own database and preferences, named by the shop id.
 */
class ShopRepo(
    private val shopsRemoteStorage: ShopsRemoteStorage,
    private val shopsLocalStorage: ShopsLocalStorage,
    private val moduleAnalytics: ModuleAnalytics,
    private val retrofiter: Retrofiter,
    private val provider: MainProvider,
) {
    private val shopRetrofiters = mutableMapOf<ShopId, Retrofiter>()

    val shopIds: List<ShopId> get() = shopsRemoteStorage.getShopIds()

    val shops: List<Shop> get() = shopIds.map(::getShop)

    // A stored shop that is no longer offered falls back to the main shop
    private fun ShopId?.orMain(): ShopId = this?.takeIf { it in shopIds } ?: ShopId.Main

    val activeShopId: ShopId get() = shopsLocalStorage.getCurrentShopId().orMain()

    val activeShopIdFlow: Flow<ShopId> get() = shopsLocalStorage.getCurrentShopIdFlow().map { it.orMain() }

    val activeShop: Shop get() = getShop(activeShopId)

    val currentShop: Shop get() = activeShop

    val activeShopFlow: Flow<Shop> get() = activeShopIdFlow.map(::getShop)

    val isMainActive: Boolean get() = activeShopId == ShopId.Main

    val isExpressActive: Boolean get() = activeShopId == ShopId.Express

    val isDodoActive: Boolean get() = activeShopId is ShopId.Dodo

    /**
     * The active shop's API: the valsarex retrofiter (which carries the user's token) under the
     * shop's path.
     */
    val activeAuthRetrofiter: Retrofiter
        get() = synchronized(shopRetrofiters) {
            val id = activeShopId
            shopRetrofiters.getOrPut(id) { retrofiter.prepend(path = id.urlPath) }
        }

    fun getShop(id: ShopId): Shop = when (id) {
        ShopId.Main -> mainShop
        ShopId.Express -> expressShop
        ShopId.Slot -> slotShop
    }

    fun getDbName(shop: Shop): String = "valsarex_shop_${shop.id.value}"

    fun getSharedPrefName(shop: Shop): String = "valsarex_shop_${shop.id.value}_prefs"

    fun setActiveShopId(shopId: ShopId) {
        moduleAnalytics.logSetShop(shopId, reset = false)
        shopsLocalStorage.setCurrentShopId(shopId)
    }

    fun setMainAsActiveShop() {
        moduleAnalytics.logSetShop(ShopId.Main, reset = true)
        shopsLocalStorage.setCurrentShopId(ShopId.Main)
    }

    /**
     * Shop-bound singletons are made for the shop active when first asked, so a switch restarts
     * the app, at the deep link when one brought the user here.
     */
    fun setActiveShopAndRestart(shopId: ShopId, activity: Activity, deepLink: Link? = null) {
        setActiveShopId(shopId)
        if (deepLink != null) activity.restartApp(deepLink) else activity.restartApp(provider)
    }
}
