/*
 * Shows the offers in the cart as swipeable rows with a barcode. setItems replaces the backing
 * list and reports changes through DiffUtil. onBindViewHolder fills each row and registers it with
 * viewBinderHelper under the offer id. Each row's listeners report removal and taps to the two
 * callbacks given at construction. swipedItemId, shared by all rows, records which row was last
 * opened, so a tap on a row's content can close it.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOfferInCartItemBinding
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.beacons.ui.offers.tab.all.safeMeasureBind
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide

internal class OffersInCartAdapter(
        private val onItemClick: (OfferInStockModel) -> Unit,
        private val onItemRemove: (OfferInStockModel) -> Unit
) : RecyclerView.Adapter<OffersInCartAdapter.OfferInStockItemViewHolder>() {

    private var offers = ArrayList<OfferInStockModel>()
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()
    /**
     * Id of the row last reported open, or null. onOpened sets it, and it is cleared by a content
     * tap or when that same row closes.
     */
    private var swipedItemId: Int? = null

    init {
        // Asks the helper to keep only one row open at a time.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferInStockItemViewHolder {
        return OfferInStockItemViewHolder(
                BeaconsOfferInCartItemBinding.inflate(parent.inflater, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onBindViewHolder(holder: OfferInStockItemViewHolder, position: Int) {
        holder.bind(offers[position])
        // The row's root is a SwipeRevealLayout. It is registered under the offer id as a string,
        // the same form of key the content tap later uses to close it.
        viewBinderHelper.safeMeasureBind(
                holder.itemView as SwipeRevealLayout,
                offers[position].id.toString()
        )
    }

    fun setItems(items: List<OfferInStockModel>?) {
        // calculateDiff runs synchronously against offers before that list is cleared, so the old
        // contents must stay intact until the result exists. Only then are the new items swapped
        // in and the changes dispatched. A null or empty list skips the diff and clears
        // everything.
        if (items.isNullOrEmpty().not()) {
            val result = DiffUtil.calculateDiff(
                    OffersInCartListDiffCallback(offers, items!!)
            )
            offers.clear()
            offers.addAll(items)
            result.dispatchUpdatesTo(this)
        } else {
            offers.clear()
            notifyDataSetChanged()
        }
    }

    internal inner class OfferInStockItemViewHolder(
            internal val binding: BeaconsOfferInCartItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfferInStockModel) {
            with(itemView) {
                binding.content.imageIv.load(
                        url = item.image,
                        placeholder = R.drawable.img_offer_placeholder
                )
                binding.content.priceTv.text = item.price
                binding.content.titleTv.text = item.title
                binding.content.oldPriceTv.text = item.oldPrice
                binding.content.oldPriceTv.setStrikeThruText()
                binding.content.discountPercentTv.setTextOrHide(item.discountPercent)
                binding.barcodeIv.setAsEan13Barcode(item.barcode)

                binding.barcodeTv.text = item.barcode

                binding.content.cashbackL.visibility =
                        if (item.cashback.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.content.cashback.valueTv.text = item.cashback

                setUpListeners(item)
            }
        }

        private fun setUpListeners(item: OfferInStockModel) {
            binding.root.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onOpened(view: SwipeRevealLayout?) {
                    swipedItemId = item.id
                }

                // The id is cleared only if this row is the one recorded. So when row 5 closes
                // after row 7 was opened, swipedItemId stays 7. The actions are hidden again once
                // the row has closed.
                override fun onClosed(view: SwipeRevealLayout?) {
                    val nextItem = item.id
                    val prevItem = swipedItemId
                    if (nextItem != null && prevItem != null) {
                        if (nextItem == prevItem) {
                            swipedItemId = null
                        }
                    }
                    binding.actionsL.visibility = View.INVISIBLE
                }

                // The actions become visible as soon as the row starts sliding, before it is fully
                // open.
                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    binding.actionsL.visibility = View.VISIBLE
                }
            })

            binding.removeIv.setOnClickListener {
                onItemRemove(item)
            }

            // A content tap opens the offer, then closes whichever row was recorded open and
            // forgets it.
            binding.offerContentLayout.setOnClickListener {
                onItemClick(item)
                viewBinderHelper.closeLayout(this@OffersInCartAdapter.swipedItemId.toString())
                swipedItemId = null
            }
        }
    }
}
