package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Switches to the stores count flow once both the city id and the article are known. */
class ProductOptionsViewModelSpecialInlinedFlatMapLatestClosure constructor(
    private val viewModel: ProductOptionsViewModel
) : suspend (FlowCollector<Int?>, Pair<Int?, String?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int?>, value: Pair<Int?, String?>) {
        val (cityId, article) = value
        (if (cityId != null && article != null) {
            viewModel.productRepo.getNotEmptyStoresCountFlow(cityId, article)
        } else {
            flowOf(null)
        }).let {
            // Emitting null when either key is missing clears any stale count instead of leaving
            // the last store count on screen.
            collector.emitAll(it)
        }
    }
}
