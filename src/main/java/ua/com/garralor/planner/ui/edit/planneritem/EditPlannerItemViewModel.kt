/*
 * Immutable UI model of a planner item being edited, with its visible fields held as display
 * strings.
 */
package ua.com.garralor.planner.ui.edit.planneritem

data class EditPlannerItemViewModel(
    private val uuid: String,
    private val plannerListUuid: String,
    val name: String,
    val unit: String,
    val price: String,
    val description: String
)
