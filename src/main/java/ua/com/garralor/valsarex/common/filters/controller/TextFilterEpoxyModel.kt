/*
 * Epoxy model for one checkable text filter option: bind copies the item's title, count and
 * selected state into the row and sends row taps to the item's callback.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.common.filters.TextFilterModel
import ua.com.garralor.valsarex.databinding.McProductFilterTextOptionBinding

internal abstract class TextFilterEpoxyModel :
    EModel<McProductFilterTextOptionBinding>(
        McProductFilterTextOptionBinding::inflate
    ) {

    @EpoxyAttribute
    lateinit var item: TextFilterModel

    /**
     * Every instance reports view type 0, so the RecyclerView pools these rows under that one
     * type.
     */
    override fun getViewType(): Int = 0

    override fun bind(view: View) {
        view.getBinding().apply {
            textFilterTitleTv.text = item.title
            textFilterCountTv.text = item.count
            textFilterCb.isChecked = item.selected
        }

        view.setOnClick(item.onClick)
    }
}
