/*
 * Footer row holding the bought and total price strings, with a fixed uuid and type BOUGHT_FOOTER.
 */
package ua.com.garralor.planner.ui.list.adapter

data class PlannerBoughtFooterViewModel(
    var boughtPrice: String,
    var totalPrice: String
) : AdapterViewModel {
    override val elementViewType: ViewType get() = ViewType.BOUGHT_FOOTER
    override val uuid: String get() = "-3"
}
