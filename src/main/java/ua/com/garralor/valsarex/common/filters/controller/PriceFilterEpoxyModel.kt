/*
 * Binds a PriceFilterModel to the price range row: labels and selected-range texts, seek bar thumb
 * positions, and a listener that turns thumb moves back into prices. Each thumb change calls the
 * item's onChanged with the moved bound converted through getMoney. The other bound is kept from
 * the item as it was bound.
 */
package ua.com.garralor.valsarex.common.filters.controller

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.client.custom.seekbar.PercentChangeListener
import ua.com.garralor.valsarex.common.filters.PriceFilterModel
import ua.com.garralor.valsarex.databinding.McProductFilterPriceOptionBinding

internal abstract class PriceFilterEpoxyModel : EModel<McProductFilterPriceOptionBinding>(
    McProductFilterPriceOptionBinding::inflate
) {

    @EpoxyAttribute
    lateinit var item: PriceFilterModel

    override fun bind(view: View) {
        val binding = view.getBinding()
        binding.priceFilterSelectedMinTitleTv.text = item.texts.minPriceTitle
        binding.priceFilterSelectedMaxTitleTv.text = item.texts.maxPriceTitle
        binding.priceFilterSelectedMinTv.text = item.selectedMinText
        binding.priceFilterSelectedMaxTv.text = item.selectedMaxText
        binding.priceFilterSelectedRangeTv.text = String.format(item.texts.presentationRange, item.selectedMinText, item.selectedMaxText)
        // Thumbs start at the selected prices converted to 0–100 positions. With min 0, max 1000
        // and selectedMin 250, the left thumb sits at 25.
        binding.priceFilterSb.setStartCirclesPosition(getSeekBarPosition(item, item.selectedMin), getSeekBarPosition(item, item.selectedMax))
        binding.priceFilterSb.setPercentChangeListener(object : PercentChangeListener {
            override fun onMinChanged(progress: Int) = item.onChanged(getMoney(item, progress), item.selectedMax)

            override fun onMaxChanged(progress: Int) = item.onChanged(item.selectedMin, getMoney(item, progress))

            override fun onEndChangePercent() = Unit
        })
    }
}
