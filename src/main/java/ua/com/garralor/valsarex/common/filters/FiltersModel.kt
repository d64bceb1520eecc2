package ua.com.garralor.valsarex.common.filters

/**
 * State of the filters screen: the data once fetched, the error of the last fetch, and whether a
 * fetch runs.
 */
data class FiltersModel(
    val data: FiltersDataModel? = null,
    val error: FiltersErrorModel? = null,
    val loading: Boolean = false,
)
