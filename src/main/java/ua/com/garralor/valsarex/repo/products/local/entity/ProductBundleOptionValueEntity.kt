/*
 * Holds one selectable value of a bundle option, tied to its parent article and option id, with
 * quantity rules and a Money price.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.tortevio.core.data.Money

data class ProductBundleOptionValueEntity(
    val parentArticle: String,
    val parentOptionId: Int,
    val id: Int,
    val article: String,
    val image: String,
    val label: String,
    val qty: Float,
    val qtyDecimal: Boolean,
    val minSaleQty: Float,
    val qtyChangeable: Boolean,
    val price: Money,
    val default: Boolean
)
