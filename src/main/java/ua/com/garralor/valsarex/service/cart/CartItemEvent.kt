/*
 * Events about cart items; every subtype overrides screen, so any event exposes its Screen without
 * a type check.
 */
package ua.com.garralor.valsarex.service.cart

import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId

sealed class CartItemEvent{
    abstract val screen: Screen

    data class Failure(val error: LocalizedError,override val screen: Screen): CartItemEvent()
    data class Increased(val itemId: CartItemId,override val screen: Screen): CartItemEvent(){
        /**
         * Shortcut to the article held by the increased item's id.
         */
        val article get() = itemId.article
    }

    data class ExpressStoreRestricted(val itemId: CartItemId,override val screen: Screen): CartItemEvent()
}
