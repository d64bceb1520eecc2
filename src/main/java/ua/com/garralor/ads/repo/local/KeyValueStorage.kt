/*
 * Backs ads key-value storage with a private SharedPreferences file.
 */
package ua.com.garralor.ads.repo.local

import android.content.Context
import android.content.SharedPreferences

import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class KeyValueStorage(context: Context) : SharedPreferencesStorage() {

    /**
     * Opened on first access, so constructing this does no file work.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("AdsSharedPreferences", Context.MODE_PRIVATE)
    }

}
