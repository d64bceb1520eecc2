/*
 * Detects a change of app language by comparing the language passed in with the one last saved in
 * preferences under "app_last_language". check() saves the current language and reports whether it
 * differs from a saved one. onConfigurationChanged() compares the saved value with
 * Language.current and, on a mismatch, registers a lifecycle callback that restarts the app from a
 * created activity.
 */
package ua.com.garralor.common.tracker

import android.app.Activity
import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import ua.tortevio.core.Language
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.common.util.EmptyActivityLifecycleCallbacks
import ua.com.garralor.common.util.restartApp

class LanguageTracker(private val app: Application, private val prefs: SharedPreferences, private val lang: Language, private val welcomeProvider: WelcomeProvider) {

    fun check(): Boolean {
        val prevLang = prefs.getString("app_last_language", "")?.let { Language.getOrNull(it) }

        // When nothing saved parses to a Language, the current one is recorded and no change is
        // reported.
        if (prevLang == null) {
            prefs.edit { putString("app_last_language", lang.value) }
            return false
        }

        if (lang != prevLang) {
            prefs.edit { putString("app_last_language", lang.value) }
            return true
        }

        return false
    }

    fun onConfigurationChanged() {
        val prevLang = prefs.getString("app_last_language", "")?.let { Language.getOrNull(it) } ?: return

        if (Language.current != prevLang) {
            app.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activity.restartApp(welcomeProvider)
                }

            })
        }
    }

}
