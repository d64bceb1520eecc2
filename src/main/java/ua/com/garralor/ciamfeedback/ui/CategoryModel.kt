/*
 * Holds a category's id, title and image; its text form is only the title.
 */
package ua.com.garralor.ciamfeedback.ui

data class CategoryModel(
    val id: Long?,
    val title: String,
    val image: String,
) {
    override fun toString(): String = title
}
