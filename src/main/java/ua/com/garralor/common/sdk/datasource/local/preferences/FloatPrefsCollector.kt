/*
 * Turns each Unit change signal into the Float currently stored under key and forwards it
 * downstream.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

class FloatPrefsCollector
(
    private val collector: FlowCollector<Float>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val defValue: Float
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The read happens when the signal arrives, so an absent key yields defValue.
        val mappedValue = preferences.getFloat(key, defValue)
        collector.emit(mappedValue)
    }
}
