/*
 * Each emitted option list becomes one ProductBundleOptionsDataModel that is passed straight to
 * the wrapped collector; the view model is only handed to the value adder built for the option
 * models.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import kotlinx.coroutines.flow.FlowCollector
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.ProductBundleOption

// Builds the data model from the bundle options, summing the prices of the default values
internal class BundleModelCollector(
    private val collector: FlowCollector<ProductBundleOptionsDataModel?>,
    private val viewModel: ProductBundleOptionsViewModel
) : FlowCollector<List<ProductBundleOption>?> {
    override suspend fun emit(value: List<ProductBundleOption>?) {
        val source = value
        val model = source?.let {
            val options = source.toProductBundleOptionModels(BundleOptionValueAdder(viewModel))
            val values = source.toProductBundleOptionValueModels()
            // The default values of all options are added in coins before formatting, so defaults
            // of 150 and 250 coins give Money(400) formatted once.
            val amount = source
                .flatMap { option ->
                    option.values.filter { it.default }
                }
                .sumOf { it.price.coins }
                .let { Money(it).format() }

            ProductBundleOptionsDataModel(
                list = options,
                basics = values,
                totalPrice = amount
            )
        }
        // A null list is still forwarded as a null model rather than skipped.
        collector.emit(model)
    }
}
