package ua.com.garralor.valsarex.ui.offers.list

/**
 * The grey card shown for an offer not loaded yet (what Epoxy's annotation processor generates for
 * OfferPlaceholderEpoxyModel; the build runs no processor).
 */
internal class OfferPlaceholderEpoxyModel_ : OfferPlaceholderEpoxyModel() {

    fun id(id: Int): OfferPlaceholderEpoxyModel_ = apply { id(id.toLong()) }

    fun isCashbackVisible(isCashbackVisible: Boolean): OfferPlaceholderEpoxyModel_ =
        apply { this.isCashbackVisible = isCashbackVisible }

    override fun equals(other: Any?): Boolean =
        other is OfferPlaceholderEpoxyModel_ && super.equals(other) && isCashbackVisible == other.isCashbackVisible

    override fun hashCode(): Int = 31 * super.hashCode() + isCashbackVisible.hashCode()
}
