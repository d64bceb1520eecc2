/*
 * Holds one category's display data, selection state and click action.
 */
package ua.com.garralor.discount.ui.settings

data class CategoryModel(
    val id: String,
    val name: String,
    val icon: String,
    val enabled: Boolean,
    val onClick: () -> Unit
)
