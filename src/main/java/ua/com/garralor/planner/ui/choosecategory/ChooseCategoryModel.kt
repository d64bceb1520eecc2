/*
 * Row state for one category, with a mutable selection flag.
 */
package ua.com.garralor.planner.ui.choosecategory

internal data class ChooseCategoryModel(
    val uuid: String,
    val name: String,
    val image: String,
    var selected: Boolean
)
