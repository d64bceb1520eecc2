package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CategoryResponse(
    val uuid: String,
    val name: String,
    val image: String? = null,
    @SerialName("color") val hexColor: String = "",
)
