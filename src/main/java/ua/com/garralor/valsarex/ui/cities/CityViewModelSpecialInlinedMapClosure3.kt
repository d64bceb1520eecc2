/*
 * Adapts a flow of CitiesModel into a flow of Booleans. Collecting it collects the upstream flow
 * through a HasSelectedCityFlowCollector, so each upstream model becomes exactly one downstream
 * flag.
 */
package ua.com.garralor.valsarex.ui.cities

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CityViewModelSpecialInlinedMapClosure3(
    private val flow: Flow<CitiesModel>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasSelectedCityFlowCollector(collector))
    }
}
