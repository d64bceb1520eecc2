package ua.com.garralor.planner.ui.main.adapter

import androidx.recyclerview.widget.DiffUtil

class PlannerGlobalDiffCallback(
    private val oldGlobalList: List<PlannerGlobalListViewModel>,
    private val newGlobalList: List<PlannerGlobalListViewModel>) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses reference equality, so equal strings held in different instances count as changed
        // and the row is rebound; other fields such as price or date are not compared.
        return (oldGlobalList[oldItemPosition].name === newGlobalList[newItemPosition].name &&
                oldGlobalList[oldItemPosition].description === newGlobalList[newItemPosition].description)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are matched by id, which lets moves and changes animate instead of a full reload.
        return oldGlobalList[oldItemPosition].id == newGlobalList[newItemPosition].id
    }

    override fun getNewListSize() = newGlobalList.size

    override fun getOldListSize() = oldGlobalList.size
}
