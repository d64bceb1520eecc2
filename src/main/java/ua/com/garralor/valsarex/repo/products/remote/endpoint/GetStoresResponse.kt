/*
 * Decodes a store-list response with kotlinx.serialization; each nested entry pairs store details
 * with an amount.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class GetStoresResponse(
    val stores: List<Store>,
) {

    @Serializable
    data class Store(
        val id: Int,
        val name: String,
        val address: String,
        val amount: Int,
    )
}
