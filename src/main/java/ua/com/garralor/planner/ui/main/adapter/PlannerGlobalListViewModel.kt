/*
 * Holds display-ready values for one planner list row. Its generated equals drives the diff's
 * content check, including the mutable date and tutorial fields.
 */
package ua.com.garralor.planner.ui.main.adapter

data class PlannerGlobalListViewModel(
    val id: String,
    val name: String = "",
    val description: String = "",
    val isSameUse: Boolean = false,
    val isBought: Boolean = false,
    val viewType: Int = 1,
    val hash: String = "",
    val isNotify: Boolean = false,
    var formattedNotifyDate: String = "",
    val formattedPrice: String = "",
    var isForTutorial: Boolean = false,
    val itemCountText: String)
