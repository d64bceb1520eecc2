/*
 * Model for the bought-section header, with a fixed uuid and nothing shown from its field.
 */
package ua.com.garralor.planner.ui.list.adapter

data class PlannerBoughtHeaderViewModel(
    private val isHeader: Boolean = true
) : AdapterViewModel {
    override val elementViewType: ViewType get() = ViewType.BOUGHT_HEADER
    override val uuid: String get() = "-2"
}
