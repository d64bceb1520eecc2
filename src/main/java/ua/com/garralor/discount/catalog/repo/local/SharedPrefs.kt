/*
 * Keeps catalog-wide metadata, a hash of the catalog list and an update time, in a dedicated
 * preferences file. Reads and writes go through the getStringValue and setValue helpers inherited
 * from SharedPreferencesStorage.
 */
package ua.com.garralor.discount.catalog.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class SharedPrefs(context: Context) : SharedPreferencesStorage() {

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    override val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)

    val catalogsHash get() = getStringValue(PREF_CATALOG_HASH)

    fun setCatalogsHash(hash: String) = setValue(PREF_CATALOG_HASH, hash)

    fun setCatalogUpdatedAt(updatedAt: Long) = setValue(PREF_CATALOG_UPDATED_AT, updatedAt)

    /**
     * Both keys are removed in one edit block, which the core-ktx edit extension applies
     * asynchronously by default.
     */
    fun clearCatalogsData() {
        preferences.edit {
            remove(PREF_CATALOG_HASH)
            remove(PREF_CATALOG_UPDATED_AT)
        }
    }

    companion object {

        private const val PREFS_FILE_NAME = "catalog_prefs"

        /**
         * These keys are public so other code can use the same preference names.
         */
        const val PREF_CATALOG_HASH = "catalog_hash"
        const val PREF_CATALOG_UPDATED_AT = "catalog_update_time"
    }
}
