/*
 * Persists name, phone and token in a private SharedPreferences file. The token is written
 * directly, while name and phone go through the inherited setValue. The name and phone flows emit
 * the stored value once, then re-read it each time a listener reports a change to that key.
 */
package ua.com.garralor.sws.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class ModuleKeyValueStorage(context: Context) : SharedPreferencesStorage() {

    /**
     * Lazy, so the file is opened only when first used.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("sws", Context.MODE_PRIVATE)
    }

    var token: String?
        get() = preferences.getString(KEY_TOKEN, null)
        set(value) {
            // Putting null removes the key, so the getter then returns null.
            preferences.edit { putString(KEY_TOKEN, value) }
        }

    fun setName(name: String) = setValue(KEY_NAME, name)

    fun setPhone(phone: String) = setValue(KEY_PHONE, phone)

    val nameFlow: Flow<String?>
        get() = with(preferences) {
            callbackFlow {
                // The listener only signals a change. The map below reads the actual value for
                // each signal.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == KEY_NAME) trySend(Unit)
                }
                // Primes the flow so a new collector gets the stored name at once.
                trySend(Unit)
                registerOnSharedPreferenceChangeListener(listener)
                // Suspends until collection is cancelled, then detaches the listener.
                awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
            }.map { getString(KEY_NAME, null) }
        }

    val phoneFlow: Flow<String?>
        get() = with(preferences) {
            callbackFlow {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == KEY_PHONE) trySend(Unit)
                }
                trySend(Unit)
                registerOnSharedPreferenceChangeListener(listener)
                awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
            }.map { getString(KEY_PHONE, null) }
        }

    private companion object {

        private const val KEY_NAME = "name"
        private const val KEY_PHONE = "phone"
        private const val KEY_TOKEN = "token"
    }
}
