/*
 * Builds view holders for selected filter options and maps each filter model subtype to a numeric
 * view type. getItemViewType gives the type for a model and create turns that type back into a
 * holder, so the two must agree on the ids in ViewType.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.stores.databinding.StoresSelectedTextFilterOptionBinding
import ua.com.garralor.stores.ui.locator.filters.CityFilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel
import ua.com.garralor.stores.ui.locator.filters.StoreTypeFilterModel

abstract class FilterOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun <T: FilterModel, K: FilterOptionUiModel> bind(filterType: T, selectedOption: K)

    companion object {
        // Both known types inflate the same layout and get the same click listener; any other type
        // throws IllegalArgumentException.
        fun create(
            parent: ViewGroup,
            viewType: Int,
            optionItemClickListener: (filter: FilterModel, selectedOption: FilterOptionUiModel) -> Unit,
            resetFilterListener: (FilterModel) -> Unit
        ): SelectedFilterOptionViewHolder =
            when (viewType) {
                ViewType.CITY_FILTER.id -> SelectedFilterOptionViewHolder(
                    StoresSelectedTextFilterOptionBinding.inflate(parent.inflater, parent, false),
                    optionItemClickListener
                )
                ViewType.STORE_TYPE_FILTER.id -> SelectedFilterOptionViewHolder(
                    StoresSelectedTextFilterOptionBinding.inflate(parent.inflater, parent, false),
                    optionItemClickListener
                )
                else -> throw IllegalArgumentException("SelectedFilterOptionsViewHolder. Wrong view type $viewType")
            }

        // The when has no else branch and is used as a value, so it must list every FilterModel
        // subtype; a new subtype needs a case here and an entry in ViewType.
        fun getItemViewType(item: FilterModel): Int =
            when (item) {
                is CityFilterModel -> ViewType.CITY_FILTER
                is StoreTypeFilterModel -> ViewType.STORE_TYPE_FILTER
            }.id
    }

    enum class ViewType(val id: Int) {
        CITY_FILTER(1), STORE_TYPE_FILTER(2)
    }
}
