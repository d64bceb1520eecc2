/*
 * Describes each destination a deep link can resolve to, as one sealed hierarchy: screens that
 * need no data are data objects, and targets that need data are data classes. Because the
 * hierarchy is sealed, a when over DeepLinkNav can be exhaustive without an else branch.
 */
package ua.com.garralor.valsarex.common.deeplink

import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.promo.Promo

sealed class DeepLinkNav {
    data class ToCategory(val category: Category): DeepLinkNav()

    data class ToPromo(val promo: Promo): DeepLinkNav()

    data object ToValsarex: DeepLinkNav()

    data object ToPromotions: DeepLinkNav()

    data object ToAccount: DeepLinkNav()

    data object ToCart: DeepLinkNav()

    data object ToOrders: DeepLinkNav()

    data class ToProductDetails(val article: String, val element: Element): DeepLinkNav()

    data class ToViewLink(val link: Link): DeepLinkNav()

    data class ToDodoAddresses(val shopId: ShopId.Dodo): DeepLinkNav()

    data class ToCheckoutOrders(val orders: List<BasicOrder>): DeepLinkNav()

    data class ToAuth(val deeplink: Link): DeepLinkNav()

    /**
     * Equality and hashCode include the confirm lambda, so two instances are equal only when they
     * hold the same function object, even if msg matches.
     */
    data class ToChangeShop(val msg: String, val confirm: () -> Unit): DeepLinkNav()

    data class SetActiveShopAndRestart(val shopId: ShopId, val deepLink: Link): DeepLinkNav()

    data class ToProductsSearch(val query: String): DeepLinkNav()
}
