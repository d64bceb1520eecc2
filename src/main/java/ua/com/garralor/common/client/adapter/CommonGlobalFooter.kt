/*
 * Base for a single-cell GLOBAL_FOOTER row whose subclasses supply only the message;
 * updateCollapse does nothing and the collapse state always reads false.
 */
package ua.com.garralor.common.client.adapter

abstract class CommonGlobalFooter : CommonSectionedAdapterViewModel {

  override fun getViewType(): SectionedViewType = SectionedViewType.GLOBAL_FOOTER

  override fun getNumberOfItemsInSection(): Int = 1 // footer занимает одну ячейку

  abstract fun getMessage(): String

  override fun getCategoryUUID(): String = ""

  override fun updateCollapse(isCollapseNew: Boolean) {}

  override fun getCollapseState(): Boolean = false

}
