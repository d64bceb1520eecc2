/*
 * Presents a SelectStoreData flow as a SelectStoreModel flow, converting each item with the view
 * model's toSelectStoreModel.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreSelectionViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<SelectStoreData>,
    private val model: StoreSelectionViewModel,
) : Flow<SelectStoreModel> {
    /**
     * Every StoreModelCollector made here shares the one view model instance.
     */
    override suspend fun collect(collector: FlowCollector<SelectStoreModel>) {
        upstream.collect(StoreModelCollector(collector, model))
    }
}
