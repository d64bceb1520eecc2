/*
 * Groups category filters under one id, header and optional footer for display.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterGroupId

class CategoryFilterGroupModel(
    val id: FilterGroupId,
    val header: HeaderModel,
    val filters: List<CategoryFilterModel>,
    val footer: FooterModel?
)
