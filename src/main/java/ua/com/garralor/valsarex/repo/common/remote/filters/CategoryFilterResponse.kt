/*
 * Serializable category filter option: the JSON key "name" fills label, and an absent count
 * decodes as null.
 */
package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryFilterResponse(
    val id: Int,
    @SerialName("name") val label: String,
    val count: Int? = null
)
