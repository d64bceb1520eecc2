/*
 * Mutable holder for one tag's name and category fields, all empty by default.
 */
package ua.com.garralor.planner.ui.edit.usertag

data class UserTagViewModel(
        var tagName: String = "",
        var tagCategoryName: String = "",
        var tagCategoryUuid: String = "",
        var tagCategoryImage: String = ""
)
