/*
 * Display data for one category: its identifier, name and image.
 */
package ua.com.garralor.planner.ui.edit.planneritem

data class PlannerItemCategoryViewModel(
    val uuid: String,
    val name: String,
    val image: String
)
