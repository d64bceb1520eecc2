/*
 * Fills one row for a bought item: bind copies the model's product name, formatted price and note
 * into the inflated views, passing the note through setTextOrHide, and sends taps on the whole row
 * to the shared click listener.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.planner.databinding.PlannerItemListBoughtItemBinding

class ItemListBoughtViewHolder(
    private val binding: PlannerItemListBoughtItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PlannerItemViewModel, clickListener: ItemClickListener) {
        binding.apply {
            itemBoughtNameTv.text = item.productName
            itemBoughtPrice.text = item.formattedPrice
            itemBoughtNoteTv.setTextOrHide(item.note)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now rather than the one it showed before.
            mainBoughtItemLayout.setOnClickListener { handleItemClick(clickListener, item, it) }
        }
    }

    companion object {
        /**
         * Only the model is passed on to onItemClick.
         */
        private fun handleItemClick(
            listener: ItemClickListener,
            model: PlannerItemViewModel,
            view: View
        ) {
            listener.onItemClick(model)
        }
    }
}
