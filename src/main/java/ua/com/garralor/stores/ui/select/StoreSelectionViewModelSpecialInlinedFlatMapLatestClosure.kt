/*
 * For any Boolean input, forwards every value of the view model's location flow to the collector.
 */
package ua.com.garralor.stores.ui.select

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StoreSelectionViewModelSpecialInlinedFlatMapLatestClosure(
    private val model: StoreSelectionViewModel,
) : suspend (FlowCollector<Location?>, Boolean) -> Unit {
    /**
     * The Boolean value is ignored, so every input leads to the same location flow.
     */
    override suspend fun invoke(
        collector: FlowCollector<Location?>,
        value: Boolean,
    ) {
        // emitAll suspends until the location flow completes, so this call runs as long as that
        // flow does.
        return collector.emitAll(model.locationSource.getLocationFlow())
    }
}
