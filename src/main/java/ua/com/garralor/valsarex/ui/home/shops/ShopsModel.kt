package ua.com.garralor.valsarex.ui.home.shops

import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.ui.main.ShopModel
import ua.com.garralor.valsarex.ui.main.toShopModel

/** The shop switcher: every shop, the [active] one marked; a tap hands the shop to [onClick]. */
fun List<Shop>.toShopsModel(active: Shop, onClick: (Shop) -> Unit): List<ShopModel> =
    map { shop -> shop.toShopModel(active.id) { onClick(shop) } }
