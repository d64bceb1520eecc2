/*
 * Binds one discount into a swipeable list row. The Epoxy-generated subclass holds the item and
 * its three click callbacks. On each bind, bind copies the item's fields into the content views
 * and wires each callback to its button or to the row.
 */
package ua.com.garralor.discount.ui.discounts

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.discount.databinding.DsDiscountComplexItemBinding
import ua.com.garralor.discount.ui.DiscountModel

@EpoxyModelClass
abstract class DiscountEpoxyModel : EModel<DsDiscountComplexItemBinding>(DsDiscountComplexItemBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: DiscountModel

    @EpoxyAttribute
    lateinit var onItemClick: (DiscountModel) -> Unit

    @EpoxyAttribute
    lateinit var onShowOnMapClick: (DiscountModel) -> Unit

    @EpoxyAttribute
    lateinit var onAddToPlannerClick: (DiscountModel) -> Unit

    /**
     * This runs on every rebind of a reused view, so each click listener is replaced and captures
     * the current item rather than an earlier one.
     */
    override fun bind(view: View) {
        val binding = getBinding(view)
        binding.content.apply {
            // Two placeholder drawables are passed, one from the common module and one from this
            // module.
            imageIv.load(
                item.image,
                R.drawable.img_placeholder,
                ua.com.garralor.discount.R.drawable.ds_img_placeholder
            )
            titleTv.text = item.title

            priceTv.text = item.newPrice

            oldPriceTv.setStrikeThruText()
            oldPriceTv.setTextOrHide(item.oldPrice)
            discountPercentTv.setTextOrHide(item.discount)

            addToPlannerBtn.isVisible = true
            addToPlannerBtn.setOnClickListener {
                onAddToPlannerClick.invoke(item)
            }
        }

        binding.actions.showOnMapBtn.setOnClickListener {
            onShowOnMapClick.invoke(item)
        }

        // Closing the swipe layout here stops a recycled row from still showing the previous
        // item's revealed actions.
        binding.swipeRevealLayout.close(true)

        binding.content.root.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
