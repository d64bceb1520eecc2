/*
 * Binds the module's key-value storage to a private SharedPreferences file named
 * products_shared_prefs.
 */
package ua.com.garralor.products.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

internal class SharedPres(ctx: Context) : SharedPreferencesStorage() {
    /**
     * Lazy, so the file is opened on first use of preferences, not at construction.
     */
    override val preferences: SharedPreferences by lazy {
        return@lazy ctx.getSharedPreferences(
            "products_shared_prefs",
            Context.MODE_PRIVATE
        )
    }
}
