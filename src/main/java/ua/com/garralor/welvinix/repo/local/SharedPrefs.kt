/*
 * Supplies the base storage class with a private preferences file named for free buses. The file
 * is opened on first use rather than when the object is built.
 */
package ua.com.garralor.welvinix.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class SharedPrefs(context: Context) : SharedPreferencesStorage() {

    /**
     * Lazy, so getSharedPreferences runs on the first read of preferences, and every later read
     * reuses that same instance.
     */
    private val preferencesDelegate: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            "FreeBusesSharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    override val preferences: SharedPreferences
        get() = preferencesDelegate.value
}
