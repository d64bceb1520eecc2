package ua.com.garralor.beacons.ui.offers.tab.cart

import androidx.recyclerview.widget.DiffUtil
import ua.com.garralor.beacons.ui.offers.OfferInStockModel

/**
 * Matches offers in the cart by id, so an offer whose price or texts changed is updated in place.
 */
internal class OffersInCartListDiffCallback(
    private val oldList: List<OfferInStockModel>,
    private val newList: List<OfferInStockModel>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
