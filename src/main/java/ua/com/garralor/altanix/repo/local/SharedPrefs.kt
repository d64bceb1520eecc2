/*
 * Backs KeyValueSource with a private SharedPreferences file that is opened lazily on first
 * access, not at construction.
 */
package ua.com.garralor.altanix.repo.local

import android.content.Context
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class SharedPrefs(context: Context) : SharedPreferencesStorage(), KeyValueSource {

    companion object {
        const val MOBILE_FEEDBACK_PREFS = "mobile_feedback_prefs"
    }

    override val preferences by lazy {
        context.getSharedPreferences(MOBILE_FEEDBACK_PREFS, Context.MODE_PRIVATE)
    }
}
