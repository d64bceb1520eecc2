package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.Filters

sealed class FiltersNav {
    /** Back to the caller with the confirmed selection. */
    data class Return(val filters: Filters) : FiltersNav()
}
