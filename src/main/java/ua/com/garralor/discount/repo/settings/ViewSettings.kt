package ua.com.garralor.discount.repo.settings

/**
 * How the discounts list is laid out: grouped under category headers or as one flat list. The
 * type is the value stored in the view settings row.
 */
enum class ShowType(val type: Int) {
    Category(0), Raw(1);

    companion object {
        /** An unknown stored value falls back to the grouped list. */
        operator fun get(type: Int): ShowType = entries.find { it.type == type } ?: Category
    }
}

/**
 * Price order of the discounts list; the screen toggles between the two.
 */
enum class SortOrder {
    FromExpensive, FromCheap;

    fun toggle(): SortOrder = if (this == FromExpensive) FromCheap else FromExpensive

    companion object {
        val default = FromCheap
    }
}

/**
 * The stored part of the settings: the discount percent range and the show type.
 */
data class ViewSettings(
    val filterData: FilterData,
    val showType: ShowType
)
