/*
 * Keeps the active store id and the beep and vibration toggles in a private preferences file, and
 * exposes the toggles as flows through the shared getBooleanFlow helper.
 */
package ua.com.garralor.selfscan.repo.local

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.local.getBooleanFlow
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class SharedPrefs(context: Context) : SharedPreferencesStorage() {
    /**
     * The file is not opened until preferences is first read, so constructing this class does not
     * touch storage.
     */
    private val preferencesLazy = lazy { context.getSharedPreferences("selfscan", Context.MODE_PRIVATE) }

    override val preferences: SharedPreferences get() = preferencesLazy.value


    val currentStoreId: Int
        get() = getIntValue("active_store_id", -1)

    fun setActiveStoreId(store: Int) {
        setValue("active_store_id", store)
    }

    val beepEnabledFlow: Flow<Boolean>
        get() = getBooleanFlow("beep_enabled", true)

    fun setBeepEnabled(enabled: Boolean) {
        setValue("beep_enabled", enabled, false)
    }

    val vibratorEnabledFlow: Flow<Boolean>
        get() = getBooleanFlow("vibrator_enabled", true)

    fun setVibratorEnabled(enabled: Boolean) {
        setValue("vibrator_enabled", enabled, false)
    }
}
