package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One sort of a product list; entries without id or title are dropped, a missing direction is descending. */
@Serializable
data class SortTypeResponse(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("asc") val ascending: Boolean? = null,
    @SerialName("position") val sortOrder: Int? = null,
)
