/*
 * Builds cold flows that emit a SharedPreferences value when collection starts and again after
 * every change to one key. Each builder wraps a callbackFlow of Unit signals from
 * preferenceChangeBlock and maps each signal to a fresh read, through MappedPrefsFlow, through
 * map, or through an anonymous Flow with a typed collector. Collecting registers a listener, and
 * the awaitClose hook unregisters it when collection ends.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Emits [Unit] on start and whenever the value stored under [key] changes,
 * until the collector is cancelled.
 */
private fun SharedPreferences.preferenceChangeBlock(key: String): suspend ProducerScope<Unit>.() -> Unit = {
    val listener = PreferenceChangeListener(key, this)
    registerOnSharedPreferenceChangeListener(listener)
    trySend(Unit)
    awaitClose(UnregisterListener(this@preferenceChangeBlock, listener))
}

/**
 * getValue runs on every signal, so it can read any source, not only key.
 */
fun <T> SharedPreferences.getFlow(
    key: String,
    getValue: suspend () -> T
): Flow<T> = MappedPrefsFlow(callbackFlow(preferenceChangeBlock(key)), getValue)

fun SharedPreferences.getIntFlow(key: String, defValue: Int): Flow<Int> =
    callbackFlow(preferenceChangeBlock(key)).map { getInt(key, defValue) }

fun SharedPreferences.getLongFlow(key: String, defValue: Long): Flow<Long> =
    callbackFlow(preferenceChangeBlock(key)).map { getLong(key, defValue) }

fun SharedPreferences.getFloatFlow(key: String, defValue: Float): Flow<Float> {
    // Each collect of the returned flow collects upstream anew, registering its own listener.
    val upstream = callbackFlow(preferenceChangeBlock(key))
    return object : Flow<Float> {
        override suspend fun collect(collector: FlowCollector<Float>) {
            upstream.collect(FloatPrefsCollector(collector, this@getFloatFlow, key, defValue))
        }
    }
}

fun SharedPreferences.getBooleanFlow(key: String, defValue: Boolean): Flow<Boolean> {
    val upstream = callbackFlow(preferenceChangeBlock(key))
    return object : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(BooleanPrefsCollector(collector, this@getBooleanFlow, key, defValue))
        }
    }
}

/**
 * S lets callers choose String or String?, and the unchecked cast restates getString's result as
 * that chosen type.
 */
@Suppress("UNCHECKED_CAST")
fun <S : String?> SharedPreferences.getStringFlow(key: String, defValue: S): Flow<S> =
    callbackFlow(preferenceChangeBlock(key)).map { getString(key, defValue) as S }
