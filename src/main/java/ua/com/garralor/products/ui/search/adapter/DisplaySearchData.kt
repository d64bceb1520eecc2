/*
 * Wraps a keyword as drawable data whose color defaults to that keyword's category color.
 */
package ua.com.garralor.products.ui.search.adapter

import android.graphics.Rect
import ua.com.garralor.products.repo.Keyword

data class DisplaySearchData(
    val item: Keyword,
    val isAddToPlannerEnabled : Boolean,
    override val sections: List<Rect>,
    override val categoryColor: String = item.category.color
) : DrawData
