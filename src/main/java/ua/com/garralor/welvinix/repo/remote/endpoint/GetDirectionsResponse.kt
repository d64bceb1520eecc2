/*
 * Serializable model of a directions response; routes and legs default to null when absent, while
 * distance is required.
 */
package ua.com.garralor.welvinix.repo.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class GetDirectionsResponse(
    val routes: List<RouteResponse>? = null,
) {
    @Serializable
    data class RouteResponse(
        val legs: List<Leg>? = null,
    )

    @Serializable
    data class Leg(
        val distance: Distance,
    )

    @Serializable
    data class Distance(
        val value: String,
    )
}
