/*
 * Room database, version 1, holding the cart and cart-product tables and exposing the cart DAO.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [CartEntity::class, CartProductEntity::class],
    version = 1
)
abstract class ModuleDatabase: RoomDatabase() {
    abstract val cartDao: CartDao
}
