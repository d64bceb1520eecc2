/*
 * Binds a section header row by setting the title text and loading the section icon into the image
 * view. The default category drawable is passed to load as its second argument.
 */
package ua.com.garralor.planner.ui.list.adapter

import androidx.recyclerview.widget.RecyclerView

import ua.com.garralor.common.extension.load
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerItemListBaseHeaderBinding

class BaseHeaderViewHolder(private val binding: PlannerItemListBaseHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlannerBaseHeaderViewModel) {
        with(binding) {
            baseCategoryTitleTv.text = item.sectionTitle
            baseCategoryIv.load(
                item.sectionIcon,
                R.drawable.ic_itemlist_category_default
            )
        }
    }
}
