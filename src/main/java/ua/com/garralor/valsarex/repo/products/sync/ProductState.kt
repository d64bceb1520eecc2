/*
 * Describes how far one product's load has got: Idle before the sync starts, Loading during a
 * network update, and Result with the final outcome.
 */
package ua.com.garralor.valsarex.repo.products.sync

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.products.Product

sealed class ProductState {
    data object Idle : ProductState()
    data object Loading : ProductState()
    data class Result(val result: com.github.michaelbull.result.Result<Product, ApiError>) : ProductState()
}
