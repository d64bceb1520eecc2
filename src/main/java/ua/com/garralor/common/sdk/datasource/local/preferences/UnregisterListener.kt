/*
 * Function object passed to awaitClose that removes the given listener from prefs when the
 * callback flow closes.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences

/**
 * Unregister preferences listener
 */
class UnregisterListener(
    private val prefs: SharedPreferences,
    private val listener: SharedPreferences.OnSharedPreferenceChangeListener
) : () -> Unit {

    override fun invoke() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
