package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.local.KeyValueStorage

/**
 * A [KeyValueStorage] over the [preferences] a module opens. Writes are applied (asynchronous)
 * unless a commit is asked for.
 */
abstract class SharedPreferencesStorage : KeyValueStorage {

    abstract val preferences: SharedPreferences

    override fun getBooleanValue(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    override fun setValue(key: String, value: Boolean, commit: Boolean) {
        val editor = preferences.edit().putBoolean(key, value)
        if (commit) editor.commit() else editor.apply()
    }

    override fun getIntValue(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    override fun getStringValue(key: String): String? = preferences.getString(key, null)

    fun getStringValue(key: String, defValue: String): String = preferences.getString(key, null) ?: defValue

    fun getLongValue(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    fun setValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun setValue(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun setValue(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    override fun <T> getFlow(key: String, getValue: suspend () -> T): Flow<T> = preferences.getFlow(key, getValue)

    fun clearKeys(vararg keys: String) {
        preferences.edit().apply { keys.forEach { remove(it) } }.apply()
    }
}
