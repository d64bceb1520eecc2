/*
 * Binds one offer into a swipeable list row and sends its clicks and swipe events to the listeners
 * given at construction. bind fills the image, texts, cashback block and cart button from the
 * model. It then calls initClickListenerState, which attaches listeners that capture that same
 * item, so a reused holder reports the offer it currently shows. Every callback goes to
 * swipeListener or clickListener, and the row keeps no state of its own.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.annotation.SuppressLint
import android.view.View
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOfferItemComplexBinding
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide

@SuppressLint("ClickableViewAccessibility")
internal class OfferItemViewHolder(
        private val binding: BeaconsOfferItemComplexBinding,
        swipeListener: OfferItemSwipeListener<in OfferUiModel>,
        clickListener: OfferClickListener<in OfferUiModel>
) : SectioningAdapter.ItemViewHolder(binding.root) {

    /**
     * The constructor accepts consumers of OfferUiModel or any supertype. Generics are erased, so
     * this cast checks nothing at run time, and every call made through it passes an OfferUiModel,
     * which such a consumer accepts.
     */
    @Suppress("UNCHECKED_CAST")
    private val swipeListener = swipeListener as OfferItemSwipeListener<OfferUiModel>

    @Suppress("UNCHECKED_CAST")
    private val clickListener = clickListener as OfferClickListener<OfferUiModel>

    /**
     * Runs on each bind and rebind. Listeners are attached again here so they capture this item
     * rather than one the holder showed before.
     */
    fun bind(item: OfferUiModel) {
        with(itemView) {
            binding.content.base.imageIv.load(
                    url = item.image,
                    placeholder = R.drawable.img_offer_placeholder
            )
            binding.content.base.titleTv.text = item.title
            binding.content.base.priceTv.text = item.price
            binding.content.base.oldPriceTv.text = item.oldPrice
            binding.content.base.oldPriceTv.setStrikeThruText()
            binding.content.base.discountPercentTv.setTextOrHide(item.discountPercent)
            // A null or empty cashback string hides the whole cashback block instead of showing an
            // empty value.
            binding.content.base.cashbackL.visibility =
                    if (item.cashback.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.content.base.cashback.valueTv.text = item.cashback

            // An offer already in the cart disables its add button, so it cannot be added again
            // from this row.
            binding.content.addInCartBtn.isEnabled = !item.isInCart

            initClickListenerState(item, clickListener, swipeListener)
        }
    }

    private fun initClickListenerState(
            item: OfferUiModel,
            clickListener: OfferClickListener<in OfferUiModel>,
            swipeListener: OfferItemSwipeListener<in OfferUiModel>
    ) {
        binding.swipeRevealLayout.setSwipeListener(
                object : SwipeRevealLayout.SwipeListener {
                    override fun onClosed(view: SwipeRevealLayout?) {
                        swipeListener.onClosed(item)
                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                        // NO-OP
                    }

                    override fun onOpened(view: SwipeRevealLayout?) {
                        swipeListener.onOpen(item)
                    }

                }
        )

        // A tap on the row first notifies the swipe listener, then passes the offer to the click
        // listener.
        binding.content.root.setOnClickListener {
            swipeListener.onItemClicked(item)
            clickListener.onOfferClicked(item)
        }

        binding.content.addInCartBtn.setOnClickListener {
            clickListener.onAddToCart(item)
        }

        binding.actions.addToPlannerBtn.visibility = if (item.isAddToPlanerActive) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The planner and map click listeners are only attached when their button is made visible.
        if (item.isAddToPlanerActive) {
            binding.actions.addToPlannerBtn.setOnClickListener {
                clickListener.onAddOfferToPlanner(item)
            }
        }

        binding.actions.showOnMapBtn.visibility = if (!item.isShowOnMapActive) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (item.isShowOnMapActive) {
            binding.actions.showOnMapBtn.setOnClickListener {
                clickListener.onShowOfferOnMap(item)
            }
        }
    }
}
