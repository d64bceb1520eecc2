/*
 * Adapter for an ungrouped planner list. It holds the same kind of flat itemList as the category
 * adapter but has no category headers, so it shows pending items, a bought header, bought items
 * and a bought footer. getItemViewType maps elementViewType to code 0, 2, 3 or 4,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts back by the same
 * code.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.getInflater
import ua.com.garralor.planner.databinding.PlannerItemListBaseItemBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtFooterBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtHeaderBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtItemBinding

class ItemListRawAdapter(
    itemClickListener: ItemClickListener,
    itemList: MutableList<AdapterViewModel> = mutableListOf()
) : ItemListAdapter(itemClickListener, itemList) {

    /**
     * The codes match those in ItemListCategoryAdapter but skip 1, and every other type falls to
     * 4, the footer holder.
     */
    override fun getItemViewType(position: Int): Int = when ((itemList[position]).elementViewType) {
        ViewType.BASE_CATEGORY -> 0
        ViewType.BOUGHT_CATEGORY -> 2
        ViewType.BOUGHT_HEADER -> 3
        else -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ItemListBaseViewHolder(
                PlannerItemListBaseItemBinding.inflate(parent.getInflater(), parent, false)
            )

            2 -> ItemListBoughtViewHolder(
                PlannerItemListBoughtItemBinding.inflate(parent.getInflater(), parent, false)
            )

            3 -> BoughtHeaderViewHolder(
                PlannerItemListBoughtHeaderBinding.inflate(parent.getInflater(), parent, false)
            )

            else -> BoughtFooterViewHolder(
                PlannerItemListBoughtFooterBinding.inflate(parent.getInflater(), parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as ItemListBaseViewHolder).run {
                val item = itemList[position] as PlannerItemViewModel

                bindView(holderContainer, item.itemId)
                // Same call as in the category adapter, except the constant passed is 72.
                bind(item, 72, this@ItemListRawAdapter)
            }

            2 -> (holder as ItemListBoughtViewHolder).bind(itemList[position] as PlannerItemViewModel, itemClickListener)
            // The bought header binds only the click listener.
            3 -> (holder as BoughtHeaderViewHolder).bind(itemClickListener)
            else -> (holder as BoughtFooterViewHolder).bind(itemList[position] as PlannerBoughtFooterViewModel)
        }
    }
}
