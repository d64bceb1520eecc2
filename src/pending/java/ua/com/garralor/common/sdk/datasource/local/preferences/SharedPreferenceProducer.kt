/*
 * Runs inside a channel producer: it builds a listener for one key, sends one starting signal,
 * registers the listener, and keeps it registered until the channel closes.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SharedPreferenceProducer(
    private val prefs: SharedPreferences,
    private val key: String,
) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        val listener = SharedPreferenceListener(key, scope)
        // Initial signal so collectors read the current value right away
        scope.trySend(Unit)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Suspends until the channel closes, then unregisters the listener so prefs holds no
        // reference to the closed scope.
        scope.awaitClose {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
