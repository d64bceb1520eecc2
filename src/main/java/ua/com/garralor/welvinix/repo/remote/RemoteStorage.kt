/*
 * Collects the remote calls in one class. Distance lookups go straight to DirectionsRemoteStorage,
 * while free bus routes come from the app's own server under transport/api/v1 and are converted
 * into FreeBusesRoutes.
 */
package ua.com.garralor.welvinix.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.repo.FreeBusesRoutes
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.remote.endpoint.GetRoutesResponse
import ua.com.garralor.welvinix.repo.remote.endpoint.toFreeBusesRoutes

class RemoteStorage(
    private val retrofiter: Retrofiter,
    private val directionsRemoteStorage: DirectionsRemoteStorage,
) {
    suspend fun getDistances(
        points: List<RoutePoint>,
        origin: LatLng,
    ): Result<Map<RoutePoint, Int>, ApiError> = directionsRemoteStorage.getDistances(points, origin)

    /**
     * An ApiError passes through unchanged, and only a successful response goes through
     * toFreeBusesRoutes.
     */
    suspend fun getFreeBusesRoutes(storeId: Int, hash: String?): Result<FreeBusesRoutes, ApiError> =
        serverApi.getFreeBusesRoutes(storeId = storeId, hash = hash)
            .map(GetRoutesResponse::toFreeBusesRoutes)

    /**
     * Built once on first use with the default synchronized lazy.
     */
    private val serverApi by lazy {
        retrofiter.create("transport/api/v1", Endpoints::class.java)
    }
}
