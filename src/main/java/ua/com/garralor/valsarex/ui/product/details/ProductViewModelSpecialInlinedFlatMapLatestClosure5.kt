package ua.com.garralor.valsarex.ui.product.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsModel
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsModelFlow

/**
 * Switches to the carousels flow of the given product id, or to a single `null` when there is no id.
 */
class ProductViewModelSpecialInlinedFlatMapLatestClosure5(
    private val model: ProductViewModel,
) : suspend (FlowCollector<ProductCarouselsModel?>, String?) -> Unit {
    /**
     * Runs once per id from the upstream flat-map; a newer id cancels collection of the previous
     * carousels flow.
     */
    override suspend fun invoke(collector: FlowCollector<ProductCarouselsModel?>, id: String?) {
        val flow = id?.let {
            ProductCarouselsModelFlow(
                it,
                model.coroutineScope,
                model.liveProductRepo,
                ProductViewModelCarouselsFlowClosure1x1x1(model),
                ProductViewModelCarouselsFlowClosure1x1x2(model),
            )
        } ?: flowOf(null)

        // A null id still emits one null, so collectors clear stale carousels instead of keeping
        // the last product's.
        collector.emitAll(flow)
    }
}
