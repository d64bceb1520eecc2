/*
 * Holds the display state of one own-review card, with its product summary nested as Product.
 */
package ua.com.garralor.valsarex.ui.review.my

data class MyReviewModel(
    val collapsed: Boolean,
    val onToggleClick: () -> Unit,
    val product: Product,
    val text: String,
    val createdAt: String,
    val rating: Float
) {

    data class Product(
        val name: String,
        val image: String,
        val onClick: () -> Unit
    )
}
