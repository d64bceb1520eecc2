/*
 * Builds a carousel row from setData(allText, items). It adds one fixed-width offer card per item,
 * with cashback hidden, and then the "all" tile, which calls onAllClick.
 */
package ua.com.garralor.valsarex.ui.offers.list

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController

class OffersCarouselController(
    private val onItemClick: (OfferModel) -> Unit,
    private val onAllClick: () -> Unit,
    private val itemWidth: Int,
) : Typed2EpoxyController<String, List<OfferModel>>() {

    /**
     * Epoxy assigns this field and its id before buildModels runs, so it is used only there. With
     * an empty list, the row holds just this tile.
     */
    @AutoModel
    lateinit var offersAll: OffersAllEpoxyModel_

    override fun buildModels(allText: String, items: List<OfferModel>) {
        items.forEach { item ->
            OfferEpoxyModel_()
                .id(item.id)
                .item(item)
                .itemWidth(itemWidth)
                .isCashbackVisible(false)
                .onItemClick(onItemClick)
                .addTo(this)
        }
        offersAll
            .allText(allText)
            .onItemClick(onAllClick)
            .addTo(this)
    }
}
