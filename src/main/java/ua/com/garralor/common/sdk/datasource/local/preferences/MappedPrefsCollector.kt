/*
 * For each Unit signal, runs getValue and forwards its result downstream, so the value is read
 * fresh each time.
 */
package ua.com.garralor.common.sdk.datasource.local.preferences

import kotlinx.coroutines.flow.FlowCollector

class MappedPrefsCollector<T>(
    private val collector: FlowCollector<T>,
    private val getValue: suspend () -> T
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val mappedValue = getValue()
        collector.emit(mappedValue)
    }
}
