/*
 * Lets row holders report category and tag clicks to the adapter that owns them.
 */
package ua.com.garralor.planner.ui.addtag.simple.adapter

import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

interface TagSimpleAdapterClickListener {
    fun onCategoryClick(category: SimpleCategoryModel)
    fun onTagClick(tag: Tag)
}
