package ua.com.garralor.planner.ui.list.adapter

enum class ViewType {
    BASE_HEADER,
    BASE_CATEGORY,
    BOUGHT_HEADER,
    BOUGHT_CATEGORY,
    BOUGHT_FOOTER,
}

/**
 * One item row of a list: count in thousandths, totalAmount = count x price in hundredths.
 * A bought item is a BOUGHT_CATEGORY row, the others BASE_CATEGORY.
 */
data class PlannerItemViewModel(
    val itemId: String,
    val plannerListUuid: String,
    val productName: String,
    val note: String,
    val categoryUuid: String,
    var categoryName: String = "",
    var sectionColor: String = "",
    val count: Long,
    val countAndMeasure: String,
    val formattedPrice: String,
    val totalAmount: Long,
    val bought: Boolean,
) : AdapterViewModel {
    override val elementViewType: ViewType
        get() = if (bought) ViewType.BOUGHT_CATEGORY else ViewType.BASE_CATEGORY
    override val uuid: String get() = itemId
}
