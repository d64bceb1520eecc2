/*
 * Maps repository attributes to display models, skipping any whose code is short_d.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import ua.com.garralor.valsarex.repo.products.ProductAttribute

fun List<ProductAttribute>.toProductAttributeModels(): List<ProductAttributeModel> = filterNot {
    it.code == "short_d"
}.map {
    ProductAttributeModel(title = it.label, value = it.value)
}
