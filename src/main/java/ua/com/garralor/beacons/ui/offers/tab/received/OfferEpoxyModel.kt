/*
 * Renders one received offer as a swipeable row and passes its taps to the listener. Bind first
 * registers the row's swipe layout with the controller's shared helper, then fills the content
 * views, then wires the swipe and click callbacks. The id of the open row is kept on the
 * controller in swipedItemId: a row writes it when opened, clears it when closed, and uses it when
 * its content is tapped. The action panel behind the row is shown only while it is sliding or
 * open.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOfferItemComplexBinding
import ua.com.garralor.beacons.ui.offers.tab.all.safeMeasureBind
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide

@EpoxyModelClass(layout = R.layout.beacons_offer_item_complex)
abstract class OfferEpoxyModel : EModel<BeaconsOfferItemComplexBinding>(BeaconsOfferItemComplexBinding::inflate) {
    @EpoxyAttribute
    lateinit var item: ReceivedOfferUiModel

    @EpoxyAttribute
    lateinit var listener: ReceivedOfferClickListener

    @EpoxyAttribute
    lateinit var controller: ReceivedOffersController

    override fun bind(view: View) {
        val binding = view.getBinding()
        // The key is the offer id as text, the same form that closeLayout later receives for the
        // swiped id.
        controller.viewBinderHelper.safeMeasureBind(
                binding.swipeRevealLayout,
                item.id.toString()
        )

        binding.content.base.imageIv.load(
                url = item.image,
                placeholder = R.drawable.img_offer_placeholder
        )
        binding.content.base.titleTv.text = item.title
        binding.content.base.priceTv.text = item.price
        binding.content.base.oldPriceTv.text = item.oldPrice
        binding.content.base.oldPriceTv.setStrikeThruText()
        binding.content.base.discountPercentTv.setTextOrHide(item.discountPercent)
        // The marker is shown only for offers that are not yet read.
        binding.content.base.markerIv.visibility = if (item.isRead) GONE else VISIBLE
        // Add-to-cart is disabled once the offer is already in the cart.
        binding.content.addInCartBtn.isEnabled = !item.isInCart
        // Null and empty cashback text both hide the whole cashback block.
        binding.content.base.cashbackL.visibility = if (item.cashback.isNullOrEmpty()) GONE else VISIBLE
        binding.content.base.cashback.valueTv.text = item.cashback

        binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                // The id is cleared only if this row is the one on record, so a late close of an
                // older row keeps a newer row's id.
                if (item.id == controller.swipedItemId) {
                    controller.swipedItemId = null
                }
                // Hidden again on close; onSlide makes the panel visible as soon as a drag starts.
                binding.actions.root.visibility = INVISIBLE
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                controller.swipedItemId = item.id
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                binding.actions.root.visibility = VISIBLE
            }
        })
        binding.content.addInCartBtn.setOnClickListener { listener.onAddToCart(item) }
        binding.content.root.setOnClickListener {
            listener.onOfferClicked(item)
            // Closes the row on record as swiped, which may not be the row that was tapped, then
            // forgets it.
            controller.viewBinderHelper.closeLayout(controller.swipedItemId.toString())
            controller.swipedItemId = null
        }
        // Each action button's visibility follows the feature flag that the mapper copied onto the
        // item.
        binding.actions.showOnMapBtn.visibility = if (item.isShowOnMapActive) VISIBLE else GONE
        binding.actions.showOnMapBtn.setOnClickListener { listener.onShowOfferOnMap(item) }
        binding.actions.addToPlannerBtn.visibility = if (item.isAddToPlanerActive) VISIBLE else GONE
        binding.actions.addToPlannerBtn.setOnClickListener { listener.onAddOfferToPlanner(item) }
    }
}
