package ua.com.garralor.valsarex.repo.common.local.prefs

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A preference value as LiveData: read when observed, then again on each change of [key] while
 * observed.
 */
private class PrefLiveData<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val read: SharedPreferences.() -> T,
) : LiveData<T>() {
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = prefs.read()
    }

    override fun onActive() {
        value = prefs.read()
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

fun stringSetLiveData(prefs: SharedPreferences, key: String, defValue: Set<String>): LiveData<Set<String>> =
    PrefLiveData(prefs, key) { getStringSet(key, defValue) ?: defValue }

fun SharedPreferences.stringLiveData(key: String, defValue: String): LiveData<String> =
    PrefLiveData(this, key) { getString(key, defValue) ?: defValue }

fun SharedPreferences.longLiveData(key: String, defValue: Long): LiveData<Long> =
    PrefLiveData(this, key) { getLong(key, defValue) }
