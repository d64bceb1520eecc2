/*
 * Renders a section footer whose one text view switches between a show-more and a hide label and
 * reports the section's filter id when tapped. bind stores the texts and sets the listener, so it
 * must run before the footer is useful.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterViewHolderTexts

class FilterFooterViewHolder(
    itemView: View,
    private val itemClickListener: (filterTypeId: String) -> Unit
) : SectioningAdapter.FooterViewHolder(itemView) {

    private val textFilterAdditionalActionTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        itemView.findViewById(R.id.textFilterAdditionalActionTv)
    }

    private var viewHolderTexts: FilterViewHolderTexts? = null

    private fun updateText(isAllOptionsShown: Boolean) {
        // Uses the hide label when all options are shown and the show-more label otherwise, and
        // stays blank if no texts were bound.
        textFilterAdditionalActionTv.text =
            viewHolderTexts?.let { texts ->
                if (isAllOptionsShown) texts.hideOptions else texts.showMoreOptions
            } ?: ""
    }

    fun bind(item: FilterModel, isAllOptionsShown: Boolean) {

        viewHolderTexts = item.filterTexts

        updateText(isAllOptionsShown)

        // Set again on every bind so a recycled holder reports the id of the item it now shows.
        textFilterAdditionalActionTv.setOnClickListener { itemClickListener.invoke(item.id) }
    }
}
