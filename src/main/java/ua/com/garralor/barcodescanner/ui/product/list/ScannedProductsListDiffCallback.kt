/*
 * Tells DiffUtil how two lists of item strings differ, treating equal strings as the same item.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import androidx.recyclerview.widget.DiffUtil

class ScannedProductsListDiffCallback(
    private val oldList: List<String>,
    private val newList: List<String>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Both checks use plain string equality, so content never counts as changed. An edited string
     * shows up as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
