/*
 * One discounted product: barcode, title, image, old and new price, percent, category and tag.
 */
package ua.com.garralor.discount.repo.discount

data class Discount(
    val id: Int,
    val barcode: String,
    val title: String,
    val image: String,
    val oldPrice: Int,
    val newPrice: Int,
    val discountPercent: Int,
    val categoryId: String,
    val tagId: String
)
