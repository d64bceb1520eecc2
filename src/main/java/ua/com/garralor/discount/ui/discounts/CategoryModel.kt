/*
 * Category header data, including its collapsed flag and a click callback.
 */
package ua.com.garralor.discount.ui.discounts

data class CategoryModel(
    val id: String,
    val name: String,
    val icon: String,
    val collapsed: Boolean,
    val onClick: () -> Unit
)
