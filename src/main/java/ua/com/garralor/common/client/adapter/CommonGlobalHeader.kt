/*
 * Base for a one-cell GLOBAL_HEADER row, leaving only the message to subclasses; collapse updates
 * are ignored and getCollapseState always returns false.
 */
package ua.com.garralor.common.client.adapter

abstract class CommonGlobalHeader : CommonSectionedAdapterViewModel {

  override fun getViewType(): SectionedViewType = SectionedViewType.GLOBAL_HEADER

  override fun getNumberOfItemsInSection(): Int = 1 // header занимает одну ячейку

  abstract fun getMessage(): String

  override fun getCategoryUUID(): String = ""

  override fun updateCollapse(isCollapseNew: Boolean) {}

  override fun getCollapseState(): Boolean = false

}
