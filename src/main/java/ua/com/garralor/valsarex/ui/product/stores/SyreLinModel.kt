/*
 * Immutable screen state for the store list: a refreshing flag that starts true, a refresh
 * callback, and the loaded stores and last error, both null until set.
 */
package ua.com.garralor.valsarex.ui.product.stores

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class SyreLinModel(
    val refreshing: Boolean = true,
    val refresh: () -> Unit,

    val list: List<ProductStoreModel>? = null,
    val error: LocalizedError? = null,
)
