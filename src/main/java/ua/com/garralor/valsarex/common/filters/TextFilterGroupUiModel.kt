/*
 * Groups text filters for display: an id, a header, the filter rows and an optional footer.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterGroupId

data class TextFilterGroupUiModel(
    val id: FilterGroupId,
    val header: HeaderUiModel,
    val filters: List<TextFilterUiModel>,
    val footer: FooterUiModel?
)
