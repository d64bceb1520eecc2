package ua.com.garralor.valsarex.ui.address.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps upstream form models to the selected city id, skipping forms without a city.
class AddressFormViewModelSpecialInlinedMapNotNullClosure2(
    private val upstream: Flow<*>
) : Flow<Int> {
    /**
     * Every upstream value must be an AddressFormModel, or the cast throws.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(CityIdCollector(collector))
    }
}
