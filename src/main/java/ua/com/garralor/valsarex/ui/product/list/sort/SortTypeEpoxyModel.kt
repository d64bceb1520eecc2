/*
 * Renders one sort option as a radio button in an Epoxy list, showing its label and selected state
 * and handing the option back to the caller on click.
 */
package ua.com.garralor.valsarex.ui.product.list.sort

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.valsarex.databinding.McSortTypeBinding

internal abstract class SortTypeEpoxyModel :
    EModel<McSortTypeBinding>(McSortTypeBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: SortTypeModel

    @EpoxyAttribute
    lateinit var onItemClick: (SortTypeModel) -> Unit

    override fun bind(view: View) {
        getBinding(view).apply {
            sortTypeRb.isChecked = item.selected
            sortTypeRb.text = item.label
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            sortTypeRb.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
