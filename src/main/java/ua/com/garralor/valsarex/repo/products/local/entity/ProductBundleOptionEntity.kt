/*
 * One bundle option row; its value rows point back to it through parentOptionId.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ProductBundleOptionEntity(
    val parentArticle: String,
    val id: Int,
    val label: String
)
