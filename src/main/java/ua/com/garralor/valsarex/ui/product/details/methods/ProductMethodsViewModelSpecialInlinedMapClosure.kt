/*
 * Maps each Boolean? from the source flow to a list of the view model's payment methods, adding a
 * credit entry when the value is true. Each upstream value emits one list.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.R

class ProductMethodsViewModelSpecialInlinedMapClosure(
    private val flow: Flow<Boolean?>,
    private val viewModel: ProductMethodsViewModel
) : Flow<List<ProductMethodModel>> {
    override suspend fun collect(collector: FlowCollector<List<ProductMethodModel>>) {
        flow.collect { b ->
            // The credit option is appended only when the flag is true
            listOfNotNull(
                *viewModel.paymentMethods.toTypedArray(),
                if (b == true) {
                    ProductMethodModel(
                        R.drawable.mc_payment_credit,
                        viewModel.localize(R.string.mc_payment_credit_title)
                    )
                } else {
                    // Both null and false land here, and listOfNotNull drops this null.
                    null
                }
            ).let { collector.emit(it) }
        }
    }
}
