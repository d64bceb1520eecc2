/*
 * Room loads one cart row plus every product row whose cartId matches its id.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.room.Embedded
import androidx.room.Relation

data class CartWithProducts(
    @Embedded
    val cart: CartEntity,

    @Relation(parentColumn = "id", entityColumn = "cartId")
    val products: List<CartProductEntity>
)
