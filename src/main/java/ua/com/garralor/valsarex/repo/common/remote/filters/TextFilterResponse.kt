/*
 * Deserialized filter option: the JSON keys code and label land in id and title, and every field
 * may be absent.
 */
package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextFilterResponse(
    @SerialName("code")
    val id: String? = null,
    @SerialName("label")
    val title: String? = null,
    val count: Int? = null
)
