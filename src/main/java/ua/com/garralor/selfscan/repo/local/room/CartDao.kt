/*
 * Declares the Room queries for carts and their scanned products. Carts are keyed by store_id, and
 * products point to their cart through cart_id, which holds that same store id.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CartDao {

    @Transaction
    @Query("SELECT * FROM carts WHERE store_id = :storeId")
    fun getCartWithProductsFlow(storeId: Int): Flow<CartWithProducts?>

    @Query("SELECT * FROM cart_products WHERE barcode =:barcode AND cart_id = :cartId")
    suspend fun getProduct(barcode: String, cartId: Int): CartProductEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCartEntity(cart: CartEntity)

    /**
     * REPLACE overwrites a product whose key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProducts(products: List<CartProductEntity>)

    @Update
    suspend fun updateCart(cart: CartEntity)

    @Query("DELETE from carts WHERE store_id = :storeId")
    suspend fun clearCart(storeId: Int)

    /**
     * Products are matched on cart_id, which equals the store id, so the same id clears the
     * products of that store's cart.
     */
    @Query("DELETE from cart_products WHERE cart_id = :storeId")
    suspend fun clearProducts(storeId: Int)

    @Query("SELECT EXISTS(SELECT 1 FROM carts WHERE store_id = :storeId)")
    suspend fun hasActiveCart(storeId: Int): Boolean
}
