/*
 * A labelled set of variant values, where each value maps to a set of articles.
 */
package ua.com.garralor.valsarex.repo.products

data class ProductVariant(private val code: String, val label: String, val values: List<ProductVariant.Value>) {
  data class Value(val text: String, var articles: Set<String>)
}
