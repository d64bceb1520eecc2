/*
 * Serializable keyword entry whose popularPosition defaults to null when the JSON omits it.
 */
package ua.com.garralor.products.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class KeywordResponse(
    val name: String,
    val popularPosition: Int? = null
)
