/*
 * Describes one catalog decoded from JSON. Every field defaults to null, so missing keys decode
 * without error.
 */
package ua.com.garralor.discount.catalog.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponse(
    @SerialName("idCatalog")
    val id: Int? = null,
    val name: String? = null,
    val image: String? = null,
    val dateTo: Long? = null,
    val dateFrom: Long? = null,
    val hash: String? = null,
)
