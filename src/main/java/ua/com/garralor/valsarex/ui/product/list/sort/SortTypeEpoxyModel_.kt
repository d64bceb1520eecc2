package ua.com.garralor.valsarex.ui.product.list.sort

/**
 * Sets a sort-type row's attributes in a chain (what Epoxy's annotation processor generates for
 * SortTypeEpoxyModel; the build runs no processor).
 */
interface SortTypeEpoxyModelBuilder {
    fun id(id: Int): SortTypeEpoxyModelBuilder
    fun item(item: SortTypeModel): SortTypeEpoxyModelBuilder
    fun onItemClick(onItemClick: (SortTypeModel) -> Unit): SortTypeEpoxyModelBuilder
}

/** The concrete sort-type row; equal rows (same id and item) are not bound again. */
internal class SortTypeEpoxyModel_ : SortTypeEpoxyModel(), SortTypeEpoxyModelBuilder {

    override fun id(id: Int): SortTypeEpoxyModel_ = apply { id(id.toLong()) }

    override fun item(item: SortTypeModel): SortTypeEpoxyModel_ = apply { this.item = item }

    override fun onItemClick(onItemClick: (SortTypeModel) -> Unit): SortTypeEpoxyModel_ =
        apply { this.onItemClick = onItemClick }

    override fun equals(other: Any?): Boolean =
        other is SortTypeEpoxyModel_ && super.equals(other) && item == other.item

    override fun hashCode(): Int = 31 * super.hashCode() + item.hashCode()
}
