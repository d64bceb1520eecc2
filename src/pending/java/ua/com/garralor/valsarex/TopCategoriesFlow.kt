/*
 * Turns an upstream flow of any values into a flow of category lists by collecting it through
 * TopCategoriesCollector.
 */
package ua.com.garralor.valsarex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.di.provider.ValsarexCategory

class TopCategoriesFlow(
    private val source: Flow<Any>,
    private val provider: ValsarexProviderImpl
) : Flow<List<ValsarexCategory>> {
    /**
     * Each collect call starts a new collection of source with a new collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ValsarexCategory>>) =
        source.collect(TopCategoriesCollector(collector, provider))
}
