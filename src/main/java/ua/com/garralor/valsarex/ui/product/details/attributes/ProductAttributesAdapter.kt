/*
 * Shows attribute rows in a RecyclerView, limiting the row count to maxFoldedItems while folded.
 * setItems replaces the whole list and refreshes everything. setFolded announces only the rows
 * past the limit as inserted or removed, so the list animates the change.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.valsarex.databinding.McProductCharacteristicBinding

class ProductAttributesAdapter(private val maxFoldedItems: Int) :
    RecyclerView.Adapter<ProductAttributesAdapter.ViewHolder>() {
    private val items = mutableListOf<ProductAttributeModel>()
    private var isFolded = true

    class ViewHolder(
        private val binding: McProductCharacteristicBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductAttributeModel) {
            binding.productCharacteristicTitleTv.text = item.title
            binding.productCharacteristicValueTv.text = item.value
        }
    }

    /**
     * Example: with 10 items and maxFoldedItems 3, folded shows 3 rows and unfolded shows 10.
     */
    override fun getItemCount(): Int = if (isFolded) items.size.coerceAtMost(maxFoldedItems)
    else items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(McProductCharacteristicBinding.inflate(parent.inflater, parent, false))

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(attributes: List<ProductAttributeModel>) {
        items.clear()
        items.addAll(attributes)
        notifyDataSetChanged()
    }

    fun setFolded(folded: Boolean) {
        // Returning on an unchanged state keeps the same range from being notified twice.
        if (isFolded == folded) return
        isFolded = folded
        // The range starts at maxFoldedItems; with 10 items and a limit of 3, rows 3 to 9, seven
        // in all, are inserted or removed.
        if (folded) notifyItemRangeRemoved(maxFoldedItems, items.size - maxFoldedItems)
        else notifyItemRangeInserted(maxFoldedItems, items.size - maxFoldedItems)
    }
}
