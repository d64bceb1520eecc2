/*
 * Maps each paged OfferModel slot to an Epoxy model. Unloaded slots (null) become placeholders,
 * the loaded item at position 0 becomes a large card sized by spanCount, and the rest become
 * regular cards with cashback shown. Taps hand the item to onItemClick.
 */
package ua.com.garralor.valsarex.ui.offers.list

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController

class OffersController(
    private val onItemClick: (OfferModel) -> Unit,
) : PagingDataEpoxyController<OfferModel>() {

    override fun buildItemModel(currentPosition: Int, item: OfferModel?): EpoxyModel<*> {
        return if (item == null) {
            // The negated position gives each placeholder its own id, e.g. positions 2 and 3 get
            // -2 and -3.
            OfferPlaceholderEpoxyModel_()
                .id(-currentPosition)
                .isCashbackVisible(true)
        } else {
            if (currentPosition == 0) {
                LargeOfferEpoxyModel_()
                    .id(item.id)
                    .item(item)
                    .spanCount(spanCount)
                    .onItemClick(onItemClick)
            } else {
                OfferEpoxyModel_()
                    .id(item.id)
                    .item(item)
                    .isCashbackVisible(true)
                    .onItemClick(onItemClick)
            }
        }
    }
}
