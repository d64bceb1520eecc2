/*
 * Holds a subcategory's id and title; its text form is only the title.
 */
package ua.com.garralor.ciamfeedback.ui

data class SubCategoryModel(
    val id: Long,
    val title: String,
) {
    override fun toString(): String = title
}
