/*
 * Pairs a Store with selection state and a click callback, and exposes the store's id.
 */
package ua.com.garralor.stores.ui

import ua.com.garralor.common.sdk.Store

data class StoreUiModel(
    val store: Store,
    val isSelected: Boolean,
    val onClick: () -> Unit,
) {
    val id = store.id
}
