/*
 * Domain product model, as built by toProduct, in which most fields are nullable and bundleOptions
 * is a list.
 */
package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.repo.categories.Category

data class Product(
    val article: String,
    val type: ProductType,
    val name: String,
    val desc: String?,
    val image: String,
    val stock: Stock?,
    val rating: Rating?,
    val prices: Prices?,
    val qty: ProductQty,
    val discount: Int?,
    val cashbacked: Boolean?,
    val additionalCashback: String?,
    val allowNP: Boolean?,
    val adult: Boolean?,
    val credit: Boolean?,
    val deeplink: Link?,
    val category: Category?,
    val brand: String?,
    val parentArticle: String?,
    val defaultArticle: String?,
    val bundleOptions: List<ProductBundleOption>,
) {
    /**
     * Uses parentArticle when it is set and falls back to article otherwise: with parentArticle
     * "P1" the result is "P1", and with parentArticle null it is the product's own article.
     */
    val rootArticle: String
        get() = parentArticle ?: article
}
