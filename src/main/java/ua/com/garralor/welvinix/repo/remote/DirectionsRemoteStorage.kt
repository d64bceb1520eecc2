/*
 * Computes walking distances from one origin to each route point through the Google Maps
 * Directions service, making one request per point in list order. getDistances runs the loop and
 * getDistance builds each request. The serverApi and googleApiKey values are created on first use
 * and reused afterwards.
 */
package ua.com.garralor.welvinix.repo.remote

import android.content.Context
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.google.android.gms.maps.model.LatLng
import kotlin.LazyThreadSafetyMode.NONE
import ua.com.garralor.cloudservices.R
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.remote.endpoint.GetDirectionsResponse
import ua.com.garralor.welvinix.repo.remote.endpoint.getDistance
import ua.com.garralor.welvinix.repo.remote.endpoint.toRawString

class DirectionsRemoteStorage(
    private val context: Context,
    private val retrofiter: Retrofiter,
) {
    suspend fun getDistances(
        points: List<RoutePoint>,
        origin: LatLng,
    ): Result<Map<RoutePoint, Int>, ApiError> = Ok(
        buildList(points.size) {
            // Requests run one after another. The return inside getOrElse leaves getDistances
            // itself, so the first failure becomes the whole result. For example, if the second of
            // three points fails, its Err is returned and the third point is never requested.
            // Because of toMap, duplicate points keep only their last distance.
            for (point in points) {
                add(
                    point to getDistance(origin, point.latLng)
                        .getOrElse { err -> return Err(err) },
                )
            }
        }.toMap(),
    )

    private suspend fun getDistance(origin: LatLng, destination: LatLng): Result<Int, ApiError> =
        with(serverApi) {
            getDirections(
                origin.toRawString(),
                destination.toRawString(),
                "walking",
                googleApiKey,
            )
        }.map { response: GetDirectionsResponse -> response.getDistance() ?: Int.MAX_VALUE }

    /**
     * The absolute base URL is added in front of the shared Retrofiter's configuration, so these
     * calls go to Google rather than to the app server.
     */
    private val serverApi by lazy(NONE) {
        retrofiter
            .prepend("https://maps.googleapis.com/maps/api/")
            .create("", DirectionEndpoints::class.java)
    }

    private val googleApiKey by lazy(NONE) {
        context.getString(R.string.google_api_key)
    }
}
