/*
 * Converts repository sort types into list models, flagging the chosen one.
 */
package ua.com.garralor.valsarex.ui.product.list.sort

import ua.com.garralor.valsarex.repo.products.SortType

fun List<SortType>.toSortTypeModels(selectedId: Int?): List<SortTypeModel> =
    map { it.toSortTypeModel(selectedId) }

/**
 * selected is true only when selectedId equals id: with selectedId 3, only the type with id 3 is
 * selected, and a null selectedId selects none.
 */
fun SortType.toSortTypeModel(selectedId: Int? = null): SortTypeModel =
    SortTypeModel(
        id = id,
        label = label,
        ascending = ascending,
        selected = selectedId?.let { it == id } == true,
        sortType = this
    )
