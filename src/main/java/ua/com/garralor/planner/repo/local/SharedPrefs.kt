/*
 * Stores the app's preferences in a private SharedPreferences file named
 * "PlannerSharedPreferences". The file is opened only when preferences is first accessed. The two
 * clear methods remove separate groups of keys and write synchronously with commit.
 */
package ua.com.garralor.planner.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class SharedPrefs(context: Context): SharedPreferencesStorage() {
    companion object {
        private fun createPreferences(context: Context) = context.getSharedPreferences("PlannerSharedPreferences", Context.MODE_PRIVATE)
    }

    fun clearLanguageSensitiveData() {
        preferences.edit().apply {
            remove("system_tags_hash")
            // commit blocks the calling thread until the write finishes.
            commit()
        }
    }

    fun clearUserData() {
        preferences.edit().apply {
            remove("is_user_tags_changed")
            remove("user_tags_hash")
            commit()
        }
    }

    /**
     * lazy keeps the constructor's Context and opens the file once, on first use.
     */
    private val preferencesLazy: Lazy<SharedPreferences> = lazy { createPreferences(context) }

    override val preferences: SharedPreferences
        get() = preferencesLazy.value
}
