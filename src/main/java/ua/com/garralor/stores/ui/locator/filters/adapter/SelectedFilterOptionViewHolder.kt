/*
 * Shows one already-selected filter option as a text row with a tinted cancel icon on its right,
 * and reports taps with both the filter and the option. The adapter builds it through
 * FilterOptionsViewHolder.create and then calls bind for each position it shows.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import ua.com.garralor.common.R
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.stores.databinding.StoresSelectedTextFilterOptionBinding
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel

class SelectedFilterOptionViewHolder(
    private val binding: StoresSelectedTextFilterOptionBinding,
    private val optionItemClickListener: (FilterModel, FilterOptionUiModel) -> Unit,
) : FilterOptionsViewHolder(binding.root) {

    init {
        // The cancel icon does not depend on the bound option, so it is tinted once per holder
        // rather than on every bind.
        binding.selectedTextOptionTv.setDrawablesTintedWithRes(
            right = R.drawable.ic_edit_text_cancel,
            tint = R.color.medium
        )
    }

    override fun <T : FilterModel, K : FilterOptionUiModel> bind(filterType: T, selectedOption: K) {
        binding.selectedTextOptionTv.text = selectedOption.title
        // The listener is replaced on each bind, so a recycled row reports the pair it currently
        // shows rather than an earlier one.
        itemView.setOnClickListener { bindOptionClick(filterType, selectedOption) }
    }

    private fun bindOptionClick(filterType: FilterModel, selectedOption: FilterOptionUiModel) {
        optionItemClickListener(filterType, selectedOption)
    }
}
