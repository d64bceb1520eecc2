package ua.com.garralor.valsarex.ui.city

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.city.City

// Emits the source values mapped to city lists through MappedCollector.
class CityModelsFlow(private val source: Flow<List<City>>,
                     private val viewModel: CityViewModel) : Flow<List<City>> {

    /**
     * Each collection starts a fresh collection of the source with its own MappedCollector, so
     * this flow is cold exactly as far as the source is.
     */
    override suspend fun collect(collector: FlowCollector<List<City>>) {
        source.collect(MappedCollector(collector, viewModel))
    }
}
