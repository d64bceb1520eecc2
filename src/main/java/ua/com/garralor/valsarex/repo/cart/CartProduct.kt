/*
 * Holds one cart product's display data, keyed by article with a CartProductState; price, weight,
 * adult and allowNp may be null.
 */
package ua.com.garralor.valsarex.repo.cart

import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.service.cart.CartProductState

data class CartProduct(
    val article: String,
    val title: String,
    val image: String?,
    val state: CartProductState,
    val price: Money?,
    val weight: Weight?,
    val adult: Boolean?,
    val allowNp: Boolean?
)
