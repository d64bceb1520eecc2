/*
 * Holds one of the user's own reviews together with a flat summary of the reviewed product.
 */
package ua.com.garralor.valsarex.repo.review

import java.util.Date
import ua.com.garralor.valsarex.repo.products.ProductType

data class MyReview(
    val product: Product,
    val rating: Float,
    val review: String,
    val createdAt: Date?
) {
    data class Product(val article: String, val type: ProductType?, val name: String, val image: String)
}
