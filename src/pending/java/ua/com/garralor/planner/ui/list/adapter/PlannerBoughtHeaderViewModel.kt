package ua.com.garralor.planner.ui.list.adapter

/**
 * Header of the bought section; the fixed uuid "-2" marks the single header.
 */
data class PlannerBoughtHeaderViewModel(
    private val isHeader: Boolean = true
) : AdapterViewModel {
    override fun getElementViewType(): ViewType = ViewType.BOUGHT_HEADER
    override fun getUuid(): String = "-2"
}
