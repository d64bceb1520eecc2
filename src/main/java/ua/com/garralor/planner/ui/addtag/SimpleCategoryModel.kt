package ua.com.garralor.planner.ui.addtag

import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.repo.Tag

/**
 * A category row of the tag screens; selected is the row's UI state.
 */
data class SimpleCategoryModel(
    val category: Category,
    var selected: Boolean = false,
)

/**
 * A category with its tags, as one expandable section; sectionColor is a parsed "#RRGGBB" string.
 */
data class ExtendedCategoryModel(
    val parent: SimpleCategoryModel,
    val categoryItems: List<Tag> = emptyList(),
    var isExpanded: Boolean = false,
    val sectionColor: String = "",
)
