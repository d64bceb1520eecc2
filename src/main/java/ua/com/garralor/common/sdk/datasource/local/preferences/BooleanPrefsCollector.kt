/*
 * Turns each Unit change signal into the Boolean currently stored under key and forwards it to the
 * wrapped collector.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanPrefsCollector
(
    private val collector: FlowCollector<Boolean>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: Boolean
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The read happens when the signal arrives, so an absent key yields defValue.
        val mappedValue = preferences.getBoolean(key, defValue)
        collector.emit(mappedValue)
    }
}
