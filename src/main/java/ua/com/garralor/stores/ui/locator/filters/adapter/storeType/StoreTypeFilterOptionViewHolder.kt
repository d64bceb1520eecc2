/*
 * Binds one store-type option row in the sticky-header sectioned list. Title, count, checkbox
 * state and an icon all come from a StoreTypeFilterOptionModel. Taps send the filter type id and
 * the option id to the listener. The four views are found on first access and then reused.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter.storeType

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.FilterOptionUiModel
import ua.com.garralor.stores.ui.locator.filters.StoreTypeFilterOptionModel

class StoreTypeFilterOptionViewHolder(
    itemView: View,
    private val optionItemClickListener: (String, Int) -> Unit,
) : SectioningAdapter.ItemViewHolder(itemView) {

    private val textFilterOptionTitleTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.textFilterOptionTitleTv) }
    /**
     * This image view shows the option's icon resource, set on every bind.
     */
    private val storeItemRb: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatImageView>(R.id.storeItemRb) }
    private val textFilterOptionCountTv: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatTextView>(R.id.textFilterOptionCountTv) }
    private val textFilterOptionCb by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AppCompatCheckBox>(R.id.textFilterOptionCb) }


    fun bind(item: FilterOptionUiModel, filterTypeId: String) {
        // A model of another type ends bind at once. The row then keeps its earlier title, icon,
        // check state and click listener, so a tap still reports the previously bound option.
        val storeTypeFilterOption = item as? StoreTypeFilterOptionModel ?: return
        textFilterOptionTitleTv.text = storeTypeFilterOption.title
        textFilterOptionCountTv.text = storeTypeFilterOption.count
        textFilterOptionCb.isChecked = storeTypeFilterOption.isSelected
        // The icon is set on every bind, so a recycled row never keeps another option's image.
        storeItemRb.setImageRes(storeTypeFilterOption.icon)
        itemView.setOnClickListener { bindOptionClick(filterTypeId, storeTypeFilterOption) }
    }

    private fun bindOptionClick(
        filterTypeId: String,
        storeTypeFilterOption: FilterOptionUiModel,
    ) {
        // The checkbox is not changed here. It reflects the new selection only after the list is
        // rebound with updated models.
        optionItemClickListener(filterTypeId, storeTypeFilterOption.id)
    }
}
