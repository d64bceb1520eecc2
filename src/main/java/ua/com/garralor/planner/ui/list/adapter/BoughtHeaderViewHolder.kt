/*
 * Binds the bought-items header row, whose only behaviour is forwarding a tap anywhere on its
 * layout to ItemClickListener.onBoughtHeaderLick.
 */
package ua.com.garralor.planner.ui.list.adapter

import androidx.recyclerview.widget.RecyclerView

import ua.com.garralor.planner.databinding.PlannerItemListBoughtHeaderBinding

class BoughtHeaderViewHolder(private val binding: PlannerItemListBoughtHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(clickListener: ItemClickListener) {
        binding.boughtHeaderLayout.setOnClickListener { clickListener.onBoughtHeaderLick() }
    }
}
