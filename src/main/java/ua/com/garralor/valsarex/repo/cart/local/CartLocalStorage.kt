/*
 * Keeps the server cart id, including its guest flag, in a preferences DataStore under the shared
 * ExtCartIdKey, so reads, writes and clearing all act on that one entry.
 */
package ua.com.garralor.valsarex.repo.cart.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import ua.tortevio.core.datastore.get
import ua.tortevio.core.datastore.set
import ua.com.garralor.valsarex.repo.cart.ExtCartId
import ua.com.garralor.valsarex.repo.common.local.ExtCartIdKey as extCartIdKey

class CartLocalStorage(
    private val dataStore: DataStore<Preferences>,
) {
    suspend fun getExtCartId(): ExtCartId? {
        return dataStore[extCartIdKey]
    }

    suspend fun setExtCartId(value: ExtCartId) {
        dataStore[extCartIdKey] = value
    }

    suspend fun clear() {
        // Clearing writes null to the same key rather than removing some separate flag, so the
        // next getExtCartId read goes through that null entry.
        dataStore[extCartIdKey] = null
    }
}
