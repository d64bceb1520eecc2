/*
 * Serializable cart summary holding its price, weight and an adult flag.
 */
package ua.com.garralor.valsarex.repo

import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.Weight

@Serializable
data class CartInfo(
    val price: CartPrice,
    val weight: Weight,
    val adult: Boolean
)
