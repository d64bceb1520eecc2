/*
 * Binds a filter group's HeaderModel. It shows the title, carries the collapsed flag as the title
 * view's selected state, and routes taps on the title to the item's click action.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.common.filters.HeaderModel
import ua.com.garralor.valsarex.databinding.McProductFilterHeaderBinding

internal abstract class HeaderEpoxyModel : EModel<McProductFilterHeaderBinding>(
    McProductFilterHeaderBinding::inflate
)  {

    @EpoxyAttribute
    lateinit var item: HeaderModel

    override fun bind(view: View) {
        val binding = view.getBinding()
        binding.titleTv.text = item.title
        binding.titleTv.isSelected = item.collapsed
        binding.titleTv.setOnClick(item.onClick)
    }
}
