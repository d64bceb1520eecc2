package ua.com.garralor.stores.repo.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StoreTypeResponse(
    val id: Int? = null,
    val name: String? = null,
)
