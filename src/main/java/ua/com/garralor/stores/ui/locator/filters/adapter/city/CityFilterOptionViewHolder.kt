/*
 * Binds one city option row in a sticky-header sectioned list. Title, count text and checkbox
 * state come from a CityFilterOptionModel. A tap sends the filter type id and the option id to the
 * listener. Views are looked up on first use and then cached for the holder's lifetime.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter.city

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.CityFilterOptionModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel

class CityFilterOptionViewHolder(
    itemView: View,
    private val optionItemClickListener: (String, Int) -> Unit,
) : SectioningAdapter.ItemViewHolder(itemView) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, which fits because these views are only read from
     * bind.
     */
    private val textFilterOptionTitleTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.textFilterOptionTitleTv) }
    private val textFilterOptionCountTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.textFilterOptionCountTv) }
    private val textFilterOptionCb by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatCheckBox>(R.id.textFilterOptionCb) }


    fun bind(item: FilterOptionUiModel, filterTypeId: String) {
        // Any other option type makes bind return early. The row then keeps the text, check state
        // and click listener from its previous binding.
        val cityFilterOption = item as? CityFilterOptionModel ?: return
        textFilterOptionTitleTv.text = cityFilterOption.title
        textFilterOptionCountTv.text = cityFilterOption.count
        textFilterOptionCb.isChecked = cityFilterOption.isSelected
        // The listener is reset on each bind so that a recycled row reports the option it now
        // shows.
        itemView.setOnClickListener { bindOptionClick(filterTypeId, cityFilterOption) }
    }

    private fun bindOptionClick(filterTypeId: String, cityFilterOption: FilterOptionUiModel) {
        // Only the id is passed, and the checkbox is not toggled here. A changed selection appears
        // only after the row is bound again with an updated model.
        optionItemClickListener(filterTypeId, cityFilterOption.id)
    }
}
