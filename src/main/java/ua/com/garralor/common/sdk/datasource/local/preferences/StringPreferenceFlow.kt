/*
 * Exposes a String preference as a Flow by collecting upstream Unit signals through
 * StringPreferenceCollector, which rereads the preference on each signal, so nothing is read until
 * collect runs.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val upstream: Flow<Unit>,
    private val prefs: SharedPreferences,
    private val key: String,
    private val defValue: String?,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each call to collect starts its own collection of upstream.
        upstream.collect(
            StringPreferenceCollector(
                collector = collector,
                prefs = prefs,
                key = key,
                defValue = defValue,
            )
        )
    }
}
