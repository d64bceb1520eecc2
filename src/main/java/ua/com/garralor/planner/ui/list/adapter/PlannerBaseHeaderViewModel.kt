/*
 * Header row for one category section, marked BASE_HEADER, whose uuid is the category's uuid.
 */
package ua.com.garralor.planner.ui.list.adapter

data class PlannerBaseHeaderViewModel(
    val sectionTitle: String,
    private val categoryUuid: String,
    val sectionIcon: String
) : AdapterViewModel {
    override val elementViewType: ViewType get() = ViewType.BASE_HEADER
    override val uuid: String get() = categoryUuid
}
