package ua.com.garralor.welcome.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Keeps the first-launch flag of the welcome flow; a fresh install reads true until the flag is
 * cleared.
 */
class WelcomePrefs(context: Context) {

    private val preferences: SharedPreferences by lazy { createPreferences(context) }

    fun isFirstAppLaunch(): Boolean = preferences.getBoolean(KEY_FIRST_APP_LAUNCH, true)

    fun setFirstAppLaunch(isFirstAppLaunch: Boolean) {
        preferences.edit { putBoolean(KEY_FIRST_APP_LAUNCH, isFirstAppLaunch) }
    }

    companion object {
        private const val PREFS_NAME = "WelcomeSharedPreferences"
        private const val KEY_FIRST_APP_LAUNCH = "first_app_launch"

        @JvmStatic
        fun createPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
