/*
 * Converts each SelectStoreData into a SelectStoreModel through the view model and hands the
 * result to the wrapped collector.
 */
package ua.com.garralor.stores.ui.select

import kotlinx.coroutines.flow.FlowCollector

class StoreModelCollector(
    private val collector: FlowCollector<SelectStoreModel>,
    private val model: StoreSelectionViewModel,
) : FlowCollector<SelectStoreData> {
    override suspend fun emit(value: SelectStoreData) {
        // The conversion runs once per emission, before the downstream emit.
        collector.emit(model.toSelectStoreModel(value))
    }
}
