/*
 * Turns each Unit signal from an upstream flow into the current String stored under key and
 * forwards it downstream.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector(
    private val collector: FlowCollector<String?>,
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: String?,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The value is read at emit time; a missing key yields defValue, which may be null.
        collector.emit(prefs.getString(key, defValue))
    }
}
