/*
 * Maps each nullable city from the source flow to its id, emitting one value per upstream city.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.city.City

class ProductOptionsViewModelSpecialInlinedMapClosure4 constructor(private val source: Flow<City?>) :
    Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // A null city passes through as a null id.
        source.collect { source -> collector.emit(source?.id) }
    }
}
