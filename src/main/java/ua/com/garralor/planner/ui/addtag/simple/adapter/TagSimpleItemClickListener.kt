/*
 * Implemented by the screen, which receives category or tag clicks after an adapter has updated
 * the selected flags.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

interface TagSimpleItemClickListener {
    fun onCategoryClick(category: SimpleCategoryModel)
    fun onTagClick(tag: Tag)
}
