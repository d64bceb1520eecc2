/*
 * Holds one product attribute as a code, a display label and a value.
 */
package ua.com.garralor.valsarex.repo.products

data class ProductAttribute(
    val code: String,
    val label: String,
    val value: String,
) {
    companion object
}
