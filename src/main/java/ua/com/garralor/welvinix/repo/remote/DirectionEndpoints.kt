package ua.com.garralor.welvinix.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.repo.remote.endpoint.GetDirectionsResponse

/** Google's Directions API: the way between two "lat,lng" points for a travel mode. */
interface DirectionEndpoints {
    @GET("directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("key") key: String,
    ): Result<GetDirectionsResponse, ApiError>
}
