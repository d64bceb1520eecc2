/*
 * Shows offer search results in a RecyclerView and keeps a swipe-to-reveal state on each row.
 * setItems replaces the list and diffs it against a snapshot of the old one. Payload binds apply a
 * Bundle of changes to the existing holder, while full binds rebind the whole row. swipedItemId,
 * the swipe listener and ViewBinderHelper together track which row is open and close it when an
 * item is clicked.
 */
package ua.com.garralor.beacons.ui.offers.search.manual

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.beacons.databinding.BeaconsOfferItemComplexBinding
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.offers.tab.all.OfferClickListener
import ua.com.garralor.beacons.ui.offers.tab.all.OfferItemSwipeListener
import ua.com.garralor.beacons.ui.offers.tab.all.safeMeasureBind
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.inflater

class SearchAdapter(
    clickListener: OfferClickListener<in OfferUiModel>
) : RecyclerView.Adapter<OfferViewHolder>() {

    /**
     * Narrows the listener from one that accepts OfferUiModel or a supertype, so it can be passed
     * where OfferClickListener<OfferUiModel> is expected.
     */
    private val clickListener =
        clickListener as OfferClickListener<OfferUiModel>
    private val offers = mutableListOf<OfferUiModel>()
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    private val swipeListener = object :
        OfferItemSwipeListener<OfferUiModel> {

        override fun onOpen(item: OfferUiModel) {
            // Records the opened row so a later item click can close it.
            this@SearchAdapter.swipedItemId = item.id
        }

        override fun onClosed(item: OfferUiModel) {
            val id = item.id
            // Clears the record only when the closed row is the one recorded. For example, if row
            // 7 is open and row 3 closes, swipedItemId stays 7.
            swipedItemId?.let { if (id == it) swipedItemId = null }
        }

        override fun onItemClicked(item: OfferUiModel) {
            // The key is the id string, the same key under which each row is bound in
            // onBindViewHolder.
            viewBinderHelper.closeLayout(swipedItemId.toString())
            swipedItemId = null
        }
    }
    /**
     * Declared after swipeListener but read only inside its callbacks, which run after
     * construction has finished.
     */
    private var swipedItemId: Int? = null

    override fun getItemCount(): Int {
        return offers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        return OfferViewHolder(
            BeaconsOfferItemComplexBinding.inflate(parent.inflater, parent, false),
            swipeListener,
            clickListener
        )
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        holder.bind(offers[position])
        // Binds the swipe layout under the offer id rather than the position, so the open state
        // follows the offer when rows move.
        viewBinderHelper.safeMeasureBind(
            holder.binding.swipeRevealLayout,
            offers[position].id.toString()
        )
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // With no payloads, the base implementation falls through to the two-argument full
            // bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, as a Bundle, and an empty bundle leaves the row
            // untouched.
            val bundle = payloads[0] as Bundle
            if (!bundle.isEmpty) {
                holder.update(bundle)
            }
        }
    }

    fun setItems(items: List<OfferUiModel>?) {
        // Snapshot of the displayed items, used as the old list for the diff
        val oldOffers = offers.toList()
        this.offers.clear()
        if (items == null) {
            // A null list empties the adapter and redraws every row without diffing.
            notifyDataSetChanged()
        } else {
            offers.addAll(items)
            // offers already holds the new items before updates are dispatched, so getItemCount
            // matches the new list while the notifications run.
            DiffUtil.calculateDiff(
                OfferViewHolder.DiffCallback(
                    oldOffers,
                    items
                )
            ).dispatchUpdatesTo(this)
        }
    }
}
