package ua.com.garralor.valsarex.ui.product.list.sort

import ua.com.garralor.valsarex.repo.products.SortType

/**
 * One row of the sort picker; sortType is handed back to the products list when it is picked.
 */
data class SortTypeModel(
    val id: Int,
    val label: String,
    val ascending: Boolean,
    val selected: Boolean,
    val sortType: SortType,
)
