/*
 * Turns each Unit signal from an upstream flow into the current Int stored under key and forwards
 * it downstream.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceCollector(
    private val collector: FlowCollector<Int>,
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: Int,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The value is read at emit time; a missing key yields defValue.
        collector.emit(prefs.getInt(key, defValue))
    }
}
