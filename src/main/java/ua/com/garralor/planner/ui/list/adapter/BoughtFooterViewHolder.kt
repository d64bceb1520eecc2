/*
 * Binds the footer row for bought items, copying the view model's boughtPrice and totalPrice
 * strings straight into their two text views without formatting.
 */
package ua.com.garralor.planner.ui.list.adapter

import androidx.recyclerview.widget.RecyclerView

import ua.com.garralor.planner.databinding.PlannerItemListBoughtFooterBinding

class BoughtFooterViewHolder(private val binding: PlannerItemListBoughtFooterBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlannerBoughtFooterViewModel) {
        with(binding) {
            boughtValueTv.text = item.boughtPrice
            boughtTotalValueTv.text = item.totalPrice
        }
    }
}
