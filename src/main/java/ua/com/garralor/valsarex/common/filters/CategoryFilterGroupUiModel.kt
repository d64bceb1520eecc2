/*
 * A category filter group for display: id, header, filter rows and optional footer.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterGroupId

class CategoryFilterGroupUiModel(
  val id: FilterGroupId,
  val header: HeaderUiModel,
  val filters: List<CategoryFilterUiModel>,
  val footer: FooterUiModel?
)
