/*
 * Each time the source flow emits, builds and emits a fresh list of payment models; the emitted
 * product value itself is not read.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.repo.products.Product

class ProductOptionsViewModelSpecialInlinedMapClosure3 constructor(
    private val source: Flow<Product?>,
    private val viewModel: ProductOptionsViewModel
) : Flow<List<PaymentModel>> {
    override suspend fun collect(collector: FlowCollector<List<PaymentModel>>) {
        source.collect {
            // Both arguments are non-null constructor calls, so listOfNotNull keeps them and each
            // list holds card then cash.
            listOfNotNull(
                CardPaymentModel(viewModel.localize),
                CashPaymentModel(viewModel.localize)
            ).let {
                collector.emit(it)
            }
        }
    }
}
