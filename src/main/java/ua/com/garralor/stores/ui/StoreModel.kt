/*
 * Row model built by toStoreModel; match runs a given predicate against the source Store without
 * exposing that Store.
 */
package ua.com.garralor.stores.ui

import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.StoreType

data class StoreModel(
    val id: Int,
    val type: StoreType?,
    val name: String,
    val address: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val match: (function: (Store) -> Boolean) -> Boolean,
)
