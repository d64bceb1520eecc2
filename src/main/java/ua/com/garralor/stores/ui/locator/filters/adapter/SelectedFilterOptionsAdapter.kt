/*
 * Flattens a map of filters to their selected options into one list of (filter, option) pairs and
 * shows each pair as its own row. Each row's view type comes from its filter through
 * FilterOptionsViewHolder.getItemViewType, and create builds the matching holder with both
 * callbacks. Nothing shows until setItems is called.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel

class SelectedFilterOptionsAdapter(
    private val onItemClick: (FilterModel, FilterOptionUiModel) -> Unit,
    private val onFilterReset: (FilterModel) -> Unit
) : RecyclerView.Adapter<FilterOptionsViewHolder>() {

    /**
     * Holds one pair per row, in the order produced by setItems.
     */
    private var items: List<Pair<FilterModel, FilterOptionUiModel>> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val (filterType, _) = items[position]
        return FilterOptionsViewHolder.getItemViewType(filterType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterOptionsViewHolder {
        return FilterOptionsViewHolder.create(
            parent = parent,
            viewType = viewType,
            optionItemClickListener = onItemClick,
            resetFilterListener = onFilterReset
        )
    }

    override fun onBindViewHolder(holder: FilterOptionsViewHolder, position: Int) {
        val (filterType, option) = items[position]
        holder.bind(filterType, option)
    }

    fun setItems(newItems: Map<FilterModel, List<FilterOptionUiModel>>) {
        // For example, {A: [a1, a2], B: []} becomes [(A, a1), (A, a2)], so a filter with no
        // options adds no rows. Pairs follow the map's iteration order.
        items = newItems.flatMap { (filterType, options) ->
            options.map { option ->
                filterType to option
            }
        }
        // The whole list is redrawn on every call, with no item-level diffing.
        notifyDataSetChanged()
    }
}
