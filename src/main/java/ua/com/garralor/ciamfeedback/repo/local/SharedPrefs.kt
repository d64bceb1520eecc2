/*
 * Backs KeyValueSource with Android SharedPreferences by supplying the preferences instance that
 * SharedPreferencesStorage requires.
 */
package ua.com.garralor.ciamfeedback.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

internal class SharedPrefs(
    context: Context
) : SharedPreferencesStorage(), KeyValueSource {

    /**
     * Lazy, so the file opens on first use, not at construction; MODE_PRIVATE limits access to
     * this app.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(CATEGORIES_PREFS, Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Changing this name points storage at another file and leaves stored values behind.
         */
        const val CATEGORIES_PREFS = "catalog_prefs"
    }
}
