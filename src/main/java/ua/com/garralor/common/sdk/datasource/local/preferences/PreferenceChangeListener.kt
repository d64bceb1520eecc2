/*
 * Bridges SharedPreferences change callbacks into a producer channel, sending Unit only when the
 * changed key equals prefKey.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    private val prefKey: String,
    private val scope: ProducerScope<Unit>
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        // trySend does not suspend inside the callback, and a null key never matches because
        // prefKey is non-null.
        if (prefKey == key) scope.trySend(Unit)
    }
}
