/*
 * Renders a section header that shows the filter title, reports the filter id on tap, and carries
 * the section's collapsed state as the title view's selected flag.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.FilterModel

class FilterHeaderViewHolder(
    itemView: View,
    private val itemClickListener: (filterTypeId: String) -> Unit
) : SectioningAdapter.HeaderViewHolder(itemView) {

    private val textFilterTitleTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById(R.id.textFilterTitleTv)
    }

    fun bind(item: FilterModel, isCollapsed: Boolean) {

        textFilterTitleTv.text = item.title

        // Set again on every bind so a recycled holder passes the current item's id.
        textFilterTitleTv.setOnClickListener { itemClickListener.invoke(item.id) }
        textFilterTitleTv.isSelected = isCollapsed
    }
}
