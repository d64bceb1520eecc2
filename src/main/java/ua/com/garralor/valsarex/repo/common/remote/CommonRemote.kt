package ua.com.garralor.valsarex.repo.common.remote

import com.github.michaelbull.result.Result
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.di.provider.RemoteButton
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cached

/** The shop's common settings: the menu buttons the server configures. */
interface CommonRemote {
    @GET("common/v1/buttons")
    suspend fun getRemoteButtons(@Query("hash") hash: String?): Result<RemoteButtonsResponse, ApiError>
}

@Serializable
data class RemoteButtonsResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val data: List<RemoteButton>? = null,
)

/** A missing list becomes an empty one. */
fun RemoteButtonsResponse.toCachedRemoteButtons(): Cached<List<RemoteButton>> =
    Cached(hash, expireAfter, data.orEmpty())
