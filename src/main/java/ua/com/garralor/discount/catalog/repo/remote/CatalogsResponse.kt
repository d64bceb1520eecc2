/*
 * Decodes a catalogs reply, where a missing hash or catalogs key leaves that field null.
 */
package ua.com.garralor.discount.catalog.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class CatalogsResponse(
    val hash: String? = null,
    val catalogs: List<CatalogResponse>? = null
)
