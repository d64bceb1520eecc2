/*
 * Holds one titled group of text filters: its header, option rows and an optional footer.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.FilterGroupId

internal data class TextFilterGroupModel(
        val id: FilterGroupId,
        val header: HeaderModel,
        val filters: List<TextFilterModel>,
        val footer: FooterModel?
)
