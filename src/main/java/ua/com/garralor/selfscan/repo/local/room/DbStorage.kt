/*
 * Wraps the cart DAO so callers work with Cart and CartProduct models rather than Room rows,
 * converting through the mapper functions both ways. Writes that touch both the cart row and its
 * product rows run inside one Room transaction, so a failure applies neither half.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.CartProduct

class DbStorage(private val db: ModuleDatabase) {

    suspend fun clearCart(storeId: Int) {
        db.cartDao.clearCart(storeId)
    }

    /**
     * A missing cart for the store comes through as null instead of failing, and each new emission
     * from the DAO is re-mapped.
     */
    fun getCartFlow(storeId: Int): Flow<Cart?> =
        db.cartDao.getCartWithProductsFlow(storeId).map { cart ->
            cart?.toCart()
        }

    suspend fun getProduct(barcode: String, cartId: Int): CartProduct? =
        db.cartDao.getProduct(barcode, cartId)?.toCartProduct()

    suspend fun hasActiveCart(storeId: Int) =
        db.cartDao.hasActiveCart(storeId)

    suspend fun saveCart(cart: Cart) {
        db.withTransaction {
            db
                .cartDao
                .saveCartEntity(cart.toCartEntity())

            db
                .cartDao
                .saveProducts(
                    cart.products.toCartProductEntities(cart.id)
                )
        }
    }

    // Replaces the stored cart and all of its products in one transaction
    suspend fun updateCart(cart: Cart) {
        db.withTransaction {
            db.cartDao.updateCart(cart.toCartEntity())
            // Old product rows are deleted before inserting, so products removed from the cart do
            // not linger.
            db.cartDao.clearProducts(cart.id)
            db.cartDao.saveProducts(cart.products.toCartProductEntities(cart.id))
        }
    }
}
