/*
 * Epoxy model that shows one selected filter as its label with a cancel icon tinted medium, and
 * sends taps on the row to the filter's own callback.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.common.filters.SelectedFilterModel
import ua.com.garralor.valsarex.databinding.McFiltersSelectedBinding

abstract class SelectedFilterEpoxyModel :
    EModel<McFiltersSelectedBinding>(
        McFiltersSelectedBinding::inflate
    ) {

    /**
     * Set through the generated SelectedFilterEpoxyModel_ before binding; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var item: SelectedFilterModel

    override fun bind(view: View) {
        view.getBinding().apply {
            selectedTextOptionTv.setDrawablesTintedWithRes(
                null,
                null,
                R.drawable.ic_edit_text_cancel,
                tint = R.color.medium
            )
            selectedTextOptionTv.text = item.label
        }

        // The listener is set on the root view, not the text, so a tap anywhere on the row runs
        // item.onClick.
        view.setOnClick(item.onClick)
    }
}
