/*
 * Popular words reply where each field defaults to null when absent; JSON keys words and
 * expireCache map to data and expireAfter.
 */
package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PopularWordsResponseWithHash(
    @SerialName("hash") val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    @SerialName("words") val data: List<String>? = null,
)
