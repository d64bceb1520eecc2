package ua.com.garralor.planner.ui.addtag.extend.tab

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.planner.databinding.PlannerTagsBaseItemBinding
import ua.com.garralor.planner.repo.Tag

/** A flat list of tags with a check box each, as the popular tab shows them. */
class TabTagsAdapter(private val clickListener: AdapterItemClickListener) :
    RecyclerView.Adapter<SystemTabItemViewHolder>() {

    private val items = mutableListOf<Tag>()

    fun setItems(newItems: List<Tag>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SystemTabItemViewHolder(PlannerTagsBaseItemBinding.inflate(parent.inflater, parent, false))

    override fun onBindViewHolder(holder: SystemTabItemViewHolder, position: Int) =
        holder.bind(items[position], clickListener)
}
