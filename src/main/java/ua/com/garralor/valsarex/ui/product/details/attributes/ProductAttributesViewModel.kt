/*
 * Turns the product held by the shared product view model into attribute display models and an
 * optional warning notice. Attributes are loaded from the repository for the product's root
 * article, and both exposed flows are mapped from that one attribute stream.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.or
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.custom.NoticeModel
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel

class ProductAttributesViewModel(
    shared: ProductViewModel,
    productRepo: ProductRepo
) : BaseViewModel() {

    val productFlow = shared.productFlow

    /**
     * flatMapLatest drops the previous product's attribute flow when a new product arrives; a null
     * product or root article falls back to an empty list through or.
     */
    private val attributesFlow = shared.productFlow
        .flatMapLatest { product ->
            product?.rootArticle?.let { productRepo.getAttributesFlow(it) }.or(emptyList())
        }
        .shareIn()

    val modelsFlow = attributesFlow
        .map { it.toProductAttributeModels() }
        .shareIn()

    // The value of the "short_d" attribute, if present, is shown as a warning notice
    val noticeModelsFlow: StateFlow<List<NoticeModel>?> = attributesFlow
        .map { list ->
            val warning = list.firstOrNull { it.code == "short_d" }?.value
            // Only the first matching attribute counts, so a duplicate "short_d" entry is ignored.
            if (warning != null) {
                listOf(
                    NoticeModel(
                        icon = R.drawable.mc_warning_24,
                        htmlText = AnnotatedString(warning),
                        false
                    )
                )
            } else {
                // Null rather than an empty list means no notice, matching the stateIn initial
                // value, so the state before loading equals the state without the attribute.
                null
            }
        }
        .stateIn(null)

}
