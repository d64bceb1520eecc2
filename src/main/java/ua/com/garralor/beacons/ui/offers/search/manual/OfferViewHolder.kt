/*
 * Shows one offer in a swipeable row and keeps the row in step with list changes. bind fills every
 * view and attaches the swipe and click listeners. update changes only the views named in a
 * Bundle. DiffCallback builds that Bundle in getChangePayload using the companion keys, so the
 * keys written there must match the keys read in update. Sliding the row shows the action panel,
 * and closing it hides the panel again.
 */
package ua.com.garralor.beacons.ui.offers.search.manual

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOfferItemComplexBinding
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.offers.tab.all.OfferClickListener
import ua.com.garralor.beacons.ui.offers.tab.all.OfferItemSwipeListener
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide

class OfferViewHolder(
    val binding: BeaconsOfferItemComplexBinding,
    private val swipeListener: OfferItemSwipeListener<OfferUiModel>,
    private val clickListener: OfferClickListener<OfferUiModel>,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * getChangePayload writes these keys and update reads them; renaming a key on one side only
     * makes update skip that field without any error.
     */
    companion object {
        // diff keys
        const val TITLE = "title"
        const val PRICE = "price"
        const val OLD_PRICE = "old_price"
        const val DISCOUNT_PERCENT = "percent"
        const val IMAGE = "image"
        const val IN_CART = "in_cart"
        const val IS_DISCOUNT = "is_discount"
        const val ROW = "row"
    }

    /**
     * Data is set before listeners, and every listener captures this item, so each rebind replaces
     * the listeners with ones that report the current item.
     */
    fun bind(item: OfferUiModel) {
        setData(item)
        initClickListenerState(item)
    }

    /**
     * Each key's new value is applied to its view. ROW, and an empty bundle, leave the views as
     * they are.
     */
    fun update(diffBundle: Bundle) {
        with(itemView) {
            // Only keys present in the bundle are applied, so fields that did not change keep what
            // the last bind or update wrote.
            diffBundle.keySet().forEach {
                when (it) {
                    TITLE -> binding.content.base.titleTv.text = diffBundle.getString(TITLE)
                    PRICE -> binding.content.base.priceTv.text = diffBundle.getString(PRICE)
                    OLD_PRICE -> binding.content.base.oldPriceTv.text = diffBundle.getString(OLD_PRICE)
                    DISCOUNT_PERCENT -> binding.content.base.discountPercentTv.setTextOrHide(diffBundle.getString(DISCOUNT_PERCENT))
                    IMAGE -> binding.content.base.imageIv.load(diffBundle.getString(IMAGE), R.drawable.img_offer_placeholder)
                    // Inverted so the add button is disabled once the offer is in the cart, e.g.
                    // IN_CART true gives isEnabled false.
                    IN_CART -> binding.content.addInCartBtn.isEnabled = diffBundle.getBoolean(IN_CART).not()
                    IS_DISCOUNT -> binding.content.base.discountPercentTv.visibility = if (diffBundle.getBoolean(IS_DISCOUNT)) View.VISIBLE else View.GONE
                    else -> return@forEach
                }
            }
        }
    }

    /**
     * Full rebind used by bind; unlike update it also sets the cashback row and the strike-through
     * on the old price.
     */
    private fun setData(item: OfferUiModel) = with(itemView) {
        binding.content.base.imageIv.load(item.image, R.drawable.img_offer_placeholder)
        binding.content.base.priceTv.text = item.price
        binding.content.base.titleTv.text = item.title
        binding.content.addInCartBtn.isEnabled = item.isInCart.not()
        binding.content.base.oldPriceTv.text = item.oldPrice
        binding.content.base.oldPriceTv.setStrikeThruText()
        binding.content.base.discountPercentTv.setTextOrHide(item.discountPercent)
        // The cashback row is gone for a null or empty value, e.g. cashback "" hides cashbackL
        // even though its text is still set below.
        binding.content.base.cashbackL.isGone = item.cashback.isNullOrEmpty()
        binding.content.base.cashback.valueTv.text = item.cashback
    }

    private fun initClickListenerState(item: OfferUiModel) = with(itemView) {
        binding.swipeRevealLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(layout: SwipeRevealLayout) {
                swipeListener.onOpen(item)
            }

            override fun onClosed(layout: SwipeRevealLayout) {
                swipeListener.onClosed(item)
                // The action panel is visible only while the row slides or stays open; onSlide
                // makes it visible and closing makes it invisible again.
                binding.actions.actionsL.isInvisible = true
            }

            override fun onSlide(layout: SwipeRevealLayout?, slideOffset: Float) {
                binding.actions.actionsL.isVisible = true
            }
        })

        // The swipe listener is told first, then the click listener, for every tap on the content.
        binding.content.root.setOnClickListener {
            swipeListener.onItemClicked(item)
            clickListener.onOfferClicked(item)
        }

        binding.content.addInCartBtn.setOnClickListener {
            clickListener.onAddToCart(item)
        }

        // Each optional action button is hidden when its flag is false, and a click listener is
        // attached only when the flag is true.
        binding.actions.showOnMapBtn.isVisible = item.isShowOnMapActive
        if (item.isShowOnMapActive) {
            binding.actions.showOnMapBtn.setOnClickListener {
                clickListener.onShowOfferOnMap(item)
            }
        }

        binding.actions.addToPlannerBtn.isVisible = item.isAddToPlanerActive
        if (item.isAddToPlanerActive) {
            binding.actions.addToPlannerBtn.setOnClickListener {
                clickListener.onAddOfferToPlanner(item)
            }
        }
    }

    /**
     * Holds both list snapshots; positions passed in index oldList and newList directly.
     */
    class DiffCallback(
        private val oldList: List<OfferUiModel>,
        private val newList: List<OfferUiModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id only, so an offer whose fields changed but whose id is the same is
            // treated as the same row.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses equals on the whole model, so any field that differs leads DiffUtil to ask for
            // a payload.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Each field's entry holds the value from the new list, and only when old and new differ.
         * The bundle is returned even when no field differs, so the payload can be empty.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            val diffBundle = Bundle().apply {
                diffWith(old.title, new.title)?.let { putString(TITLE, it) }
                diffWith(old.price, new.price)?.let { putString(PRICE, it) }
                // orEmpty makes null and "" compare equal, e.g. old null and new "" put no entry,
                // while old "10" and new null put "" under OLD_PRICE.
                diffWith(old.oldPrice.orEmpty(), new.oldPrice.orEmpty())?.let { putString(
                    OLD_PRICE, it) }
                diffWith(old.discountPercent.orEmpty(), new.discountPercent.orEmpty())?.let { putString(
                    DISCOUNT_PERCENT, it) }
                diffWith(old.image, new.image)?.let { putString(IMAGE, it) }
                diffWith(old.isInCart, new.isInCart)?.let { putBoolean(IN_CART, it) }

                // Compared as whole offers; the entry holds the new offer's toString.
                diffWith(old.offer, new.offer)?.let { putString(ROW, it.toString()) }
            }
            return diffBundle
        }
    }

}

// Returns [another] when it differs from the value, otherwise null.
private fun <T> diffWith(value: T, another: T) : T? = if (value != another) another else null
private inline fun <T> andPutIfNeeded(value: T?, block: (T) -> Unit) = value?.let(block)
