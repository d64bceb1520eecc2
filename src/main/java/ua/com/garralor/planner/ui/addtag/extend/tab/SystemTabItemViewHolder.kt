/*
 * Binds one tag row: its name, a checkbox matching the tag's selected flag, and a coloured
 * indicator shown only when a colour string is given. A tap anywhere on the row clicks the
 * checkbox and reports the tag with the checkbox's resulting state.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab

import android.graphics.Color
import android.view.View
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.planner.databinding.PlannerTagsBaseItemBinding
import ua.com.garralor.planner.repo.Tag

class SystemTabItemViewHolder(private val binding: PlannerTagsBaseItemBinding) : SectioningAdapter.ItemViewHolder(binding.root) {


    fun bind(item: Tag, clickListener: AdapterItemClickListener, sectionColor: String = "") {
        with(binding) {
            if (sectionColor.isNotEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                categoryIndicatorV.setBackgroundColor(Color.parseColor(sectionColor))
                categoryIndicatorV.visibility = View.VISIBLE
            }
            itemNameTv.text = item.tagName
            itemCheckBtn.isChecked = item.selected

            mainBaseItemLayout.setOnClickListener {
                // performClick toggles the checkbox first, so isChecked on the next line reads the
                // new state.
                itemCheckBtn.performClick()
                clickListener.onItemClick(item, itemCheckBtn.isChecked)
            }
        }


    }
}
