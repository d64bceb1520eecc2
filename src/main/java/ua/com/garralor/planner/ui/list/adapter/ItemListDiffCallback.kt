/*
 * Lets DiffUtil compare two snapshots of adapter models, using equals both for identity and for
 * contents.
 */
package ua.com.garralor.planner.ui.list.adapter

import androidx.recyclerview.widget.DiffUtil

class ItemListDiffCallback(
    private val oldList: List<AdapterViewModel>,
    private val newList: List<AdapterViewModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity uses full equality, not uuid, so an edited item is treated as removed and inserted
     * rather than changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
