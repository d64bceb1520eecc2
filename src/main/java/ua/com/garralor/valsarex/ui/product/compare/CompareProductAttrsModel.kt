package ua.com.garralor.valsarex.ui.product.compare

/**
 * One row of the compare screen's attribute table; viewType picks the adapter's layout and
 * isDifferent marks rows whose two values differ (the only rows kept in "unique" mode).
 */
sealed class CompareProductAttrsModel(val viewType: ViewType) {
    abstract val title: String
    abstract val isDifferent: Boolean

    enum class ViewType { RATING, TEXT }

    data class Rating(
        override val title: String,
        override val isDifferent: Boolean,
        val firstProductValue: Float,
        val secondProductValue: Float,
        val showSecondEmptyValue: Boolean,
    ) : CompareProductAttrsModel(ViewType.RATING)

    data class Text(
        override val title: String,
        override val isDifferent: Boolean,
        val firstProductValue: String,
        val secondProductValue: String,
    ) : CompareProductAttrsModel(ViewType.TEXT)
}
