/*
 * Exposes the upstream Boolean flow with only true values kept, by routing each collection through
 * FilteredEnabledCollector.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreSelectionViewModelSpecialInlinedFilterClosure(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call wraps its own collector.
        upstream.collect(FilteredEnabledCollector(collector))
    }
}
