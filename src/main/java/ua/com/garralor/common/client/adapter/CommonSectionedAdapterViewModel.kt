package ua.com.garralor.common.client.adapter

// CommonSectionedAdapterViewModel является базовым для всех моделей представления,
// которые отображаются в списке. Определяет такие данные:
// - viewType, определяем, какой view должен быть отображен в списке.
// - numberOfItemsInSection, количество элементов в секции.
// - categoryUUID, UUID категории секции.
// - collapseState, состояние свернутости всей секции.
interface CommonSectionedAdapterViewModel {
  /**
   * Picks the row layout; ITEM, GLOBAL_HEADER and GLOBAL_FOOTER are used here.
   */
  fun getViewType(): SectionedViewType
  fun getNumberOfItemsInSection(): Int
  /**
   * Returns an empty string when the row has no category.
   */
  fun getCategoryUUID(): String
  /**
   * A no-op for rows that cannot collapse.
   */
  fun updateCollapse(isCollapseNew: Boolean)
  fun getCollapseState(): Boolean
}
