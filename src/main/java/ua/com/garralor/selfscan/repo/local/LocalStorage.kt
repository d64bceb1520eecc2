/*
 * Gives the repo layer one entry point to local data. Sound and vibration toggles pass straight to
 * SharedPrefs, while cart and product calls go to DbStorage keyed by the store id that is read
 * from preferences on each call, so setting currentStoreId changes which cart later calls reach.
 */
package ua.com.garralor.selfscan.repo.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.CartProduct
import ua.com.garralor.selfscan.repo.local.room.DbStorage

class LocalStorage(private val prefs: SharedPrefs, private val dbStorage: DbStorage) {

    suspend fun clearCart() {
        dbStorage.clearCart(currentStoreId)
    }

    val beepEnabledFlow: Flow<Boolean>
        get() = prefs.beepEnabledFlow

    fun setBeepEnabled(enabled: Boolean) {
        prefs.setBeepEnabled(enabled)
    }

    val vibratorEnabledFlow: Flow<Boolean>
        get() = prefs.vibratorEnabledFlow

    fun setVibratorEnabled(enabled: Boolean) {
        prefs.setVibratorEnabled(enabled)
    }

    suspend fun getProduct(barcode: String) = dbStorage.getProduct(barcode, currentStoreId)

    suspend fun saveCart(cart: Cart) {
        // The cart is keyed by store, so any id the caller set is overwritten with the current
        // store id.
        dbStorage.saveCart(cart.copy(id = currentStoreId))
    }

    val cartFlow: Flow<Cart?>
        get() = dbStorage.getCartFlow(currentStoreId)

    suspend fun updateCart(cart: Cart) {
        dbStorage.updateCart(cart.copy(id = currentStoreId))
    }

    var currentStoreId: Int
        get() = prefs.currentStoreId
        set(store) {
            prefs.setActiveStoreId(store)
        }

    suspend fun hasActiveCart(): Boolean {
        return dbStorage.hasActiveCart(currentStoreId)
    }
}
