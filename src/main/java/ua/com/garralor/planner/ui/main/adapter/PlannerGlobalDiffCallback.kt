/*
 * Tells DiffUtil how the adapter's old and new lists differ. Rows match when their ids are equal,
 * and a matched row is rebound whenever the two data class instances are not equal.
 */
package ua.com.garralor.planner.ui.main.adapter

import androidx.recyclerview.widget.DiffUtil

class PlannerGlobalDiffCallback(
    private val oldGlobalList: List<PlannerGlobalListViewModel>,
    private val newGlobalList: List<PlannerGlobalListViewModel>) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares the whole item with structural equality, so any changed field rebinds the row.
        return oldGlobalList[oldItemPosition] == newGlobalList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by id lets DiffUtil report moves and in-place changes instead of a removal plus
        // an insertion.
        return oldGlobalList[oldItemPosition].id == newGlobalList[newItemPosition].id
    }

    override fun getNewListSize() = newGlobalList.size

    override fun getOldListSize() = oldGlobalList.size
}
