/*
 * Adapter for a grouped planner list, where category headers, pending items, a bought header,
 * bought items and a bought footer all sit in one flat itemList. getItemViewType turns each
 * model's elementViewType into a code from 0 to 4. onCreateViewHolder inflates the binding for
 * that code, and onBindViewHolder casts both the holder and the model at the position back to the
 * types that code implies. All three methods must use the same codes, or the casts in
 * onBindViewHolder will throw.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.getInflater
import ua.com.garralor.planner.databinding.PlannerItemListBaseHeaderBinding
import ua.com.garralor.planner.databinding.PlannerItemListBaseItemBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtFooterBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtHeaderBinding
import ua.com.garralor.planner.databinding.PlannerItemListBoughtItemBinding

class ItemListCategoryAdapter(
    itemClickListener: ItemClickListener,
    itemList: MutableList<AdapterViewModel> = mutableListOf()
) : ItemListAdapter(itemClickListener, itemList) {

    /**
     * Any type without its own branch, such as BOUGHT_FOOTER, gets 4, which builds and binds a
     * footer holder. A new ViewType needs a branch here and in both methods below.
     */
    override fun getItemViewType(position: Int): Int = when ((itemList[position]).elementViewType) {
        ViewType.BASE_CATEGORY -> 0
        ViewType.BASE_HEADER -> 1
        ViewType.BOUGHT_CATEGORY -> 2
        ViewType.BOUGHT_HEADER -> 3
        else -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ItemListBaseViewHolder(
                PlannerItemListBaseItemBinding.inflate(parent.getInflater(), parent, false)
            )

            1 -> BaseHeaderViewHolder(
                PlannerItemListBaseHeaderBinding.inflate(parent.getInflater(), parent, false)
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

    /**
     * Each branch trusts that the model at this position still has the type that gave this holder
     * its code.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> (holder as ItemListBaseViewHolder).run {
                val item = itemList[position] as PlannerItemViewModel

                bindView(holderContainer, item.itemId)
                // The adapter itself goes in as the third argument, together with the constant 73.
                bind(item, 73, this@ItemListCategoryAdapter)
            }

            1 -> (holder as BaseHeaderViewHolder).bind(itemList[position] as PlannerBaseHeaderViewModel)
            2 -> (holder as ItemListBoughtViewHolder).bind(itemList[position] as PlannerItemViewModel, itemClickListener)
            // The bought header gets only the listener, since its model holds no data to show.
            3 -> (holder as BoughtHeaderViewHolder).bind(itemClickListener)
            else -> (holder as BoughtFooterViewHolder).bind(itemList[position] as PlannerBoughtFooterViewModel)
        }
    }
}
