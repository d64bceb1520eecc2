/*
 * Stores the selected shop id as a string in private SharedPreferences and reads it back as a
 * ShopId, either once or as a Flow. A missing or unparseable value reads as null.
 */
package ua.com.garralor.valsarex.repo.shop.local

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.di.provider.ShopId

class ShopsLocalStorage(context: Context) {

    private val prefs = context.getSharedPreferences(Keys.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Null when the key is absent or ShopId.getOrNull rejects the stored string.
     */
    fun getCurrentShopId(): ShopId? =
        prefs.getString(Keys.CURRENT_SHOP_ID, null)?.let { ShopId.getOrNull(it) }

    fun getCurrentShopIdFlow(): Flow<ShopId?> {
        return callbackFlow<Unit> {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (Keys.CURRENT_SHOP_ID == key) trySend(Unit)
            }
            // Queues one signal so collectors get the current value before any change.
            trySend(Unit)
            prefs.registerOnSharedPreferenceChangeListener(listener)
            // Keeps the flow open until collection is cancelled, then unregisters the listener.
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.map { prefs.getString(Keys.CURRENT_SHOP_ID, null) }
            .map { s -> s?.let { ShopId.getOrNull(it) } }
    }

    fun setCurrentShopId(shopId: ShopId) {
        // commit = true writes synchronously on the calling thread.
        prefs.edit(commit = true) { putString(Keys.CURRENT_SHOP_ID, shopId.value) }
    }

    private object Keys {
        const val PREFS_NAME = "valsarex_shops"
        const val CURRENT_SHOP_ID = "current_shop_id"
    }
}
