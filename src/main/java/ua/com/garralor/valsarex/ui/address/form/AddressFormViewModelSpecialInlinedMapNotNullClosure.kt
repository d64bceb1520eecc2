package ua.com.garralor.valsarex.ui.address.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.ui.address.StreetModel

// Maps upstream street lists to street models, skipping null lists.
class AddressFormViewModelSpecialInlinedMapNotNullClosure(
    private val upstream: Flow<*>
) : Flow<List<StreetModel>> {
    /**
     * Each collect call starts a fresh collection of upstream, so this flow is cold exactly as
     * upstream is.
     */
    override suspend fun collect(collector: FlowCollector<List<StreetModel>>) {
        upstream.collect(StreetListCollector(collector))
    }
}
