package ua.com.garralor.valsarex.ui.offers.list

/**
 * The large offer card with its attributes set in a chain (what Epoxy's annotation processor
 * generates for LargeOfferEpoxyModel; the build runs no processor). Equal cards are not bound again.
 */
internal class LargeOfferEpoxyModel_ : LargeOfferEpoxyModel() {

    fun id(id: Int): LargeOfferEpoxyModel_ = apply { id(id.toLong()) }

    fun item(item: OfferModel): LargeOfferEpoxyModel_ = apply { this.item = item }

    fun spanCount(spanCount: Int): LargeOfferEpoxyModel_ = apply { this.spanCount = spanCount }

    fun onItemClick(onItemClick: (OfferModel) -> Unit): LargeOfferEpoxyModel_ =
        apply { this.onItemClick = onItemClick }

    override fun equals(other: Any?): Boolean =
        other is LargeOfferEpoxyModel_ && super.equals(other) && item == other.item && spanCount == other.spanCount

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
