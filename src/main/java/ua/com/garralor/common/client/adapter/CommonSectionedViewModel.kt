package ua.com.garralor.common.client.adapter

/**
 * Представляет категорию (Section), которая отображается в списке.
 * Категория может быть nullable,
 * так может быть секция без категории.
 */
data class CommonSectionedViewModel(
  val category: CommonSectionedCategory? = null,
  val sectionedItems: List<CommonSectionedItem>, // отображаются в данной секции
  // Указывает на то, что вся секция свернута.
  var isCollapse: Boolean = false
) : CommonSectionedAdapterViewModel {

  /**
   * Sections always use the ITEM view type, with or without a category.
   */
  override fun getViewType(): SectionedViewType = SectionedViewType.ITEM

  override fun getCollapseState(): Boolean {
    return isCollapse
  }

  /// Получаем кол-во элементов секции.
  override fun getNumberOfItemsInSection(): Int = sectionedItems.size

  /**
   * A section without a category gets an empty UUID, the same as the global header and footer.
   */
  override fun getCategoryUUID(): String = category?.getUUID() ?: ""

  // Изменяет состояние свернутости секции.
  override fun updateCollapse(isCollapseNew: Boolean) {
    // Changes only the flag; redrawing the list is left to the caller.
    isCollapse = isCollapseNew
  }
}
