/*
 * Forwards each form model's city id downstream, skipping forms whose city or id is null.
 */
package ua.com.garralor.valsarex.ui.address.form

import kotlinx.coroutines.flow.FlowCollector

class CityIdCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as AddressFormModel).city?.id?.let { collector.emit(it) }
    }
}
