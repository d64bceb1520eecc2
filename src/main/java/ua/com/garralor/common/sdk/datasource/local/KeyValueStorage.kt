package ua.com.garralor.common.sdk.datasource.local

import kotlinx.coroutines.flow.Flow

/**
 * Lightweight key-value storage primitive.
 */
interface KeyValueStorage {
    /**
     * Returns a boolean value by [key], or [defValue] if missing.
     */
    fun getBooleanValue(key: String, defValue: Boolean): Boolean

    /**
     * Persists a boolean value.
     */
    fun setValue(key: String, value: Boolean, commit: Boolean = true)

    /**
     * Returns an integer value by [key], or [defValue] if missing.
     */
    fun getIntValue(key: String, defValue: Int): Int

    /**
     * Returns a string value by [key], or null when absent.
     */
    fun getStringValue(key: String): String?

    /**
     * Persists a string value.
     */
    fun setValue(key: String, value: String?)

    /**
     * Returns a [Flow] of the values read by [getValue] for [key].
     */
    fun <T> getFlow(key: String, getValue: suspend () -> T): Flow<T>
}
