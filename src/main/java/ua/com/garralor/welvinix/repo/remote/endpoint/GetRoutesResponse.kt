/*
 * Models a routes response as kotlinx.serialization data classes: a store id, a hash and routes
 * split by direction, each route holding its schedule and points. Every property is nullable with
 * a null default, so absent JSON keys decode to null instead of failing.
 */
package ua.com.garralor.welvinix.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRoutesResponse(
    @SerialName("store_id")
    val storeId: Int? = null,
    val hash: String? = null,
    val routes: Routes? = null
) {
    /**
     * Lists are read from the "to_store" and "from_store" keys.
     */
    @Serializable
    data class Routes(
        @SerialName("to_store")
        val toStore: List<Route>? = null,
        @SerialName("from_store")
        val fromStore: List<Route>? = null
    )

    /**
     * The opposite route is linked only by id, read from "related_route_id".
     */
    @Serializable
    data class Route(
        @SerialName("route_id")
        val id: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val schedule: Schedule? = null,
        val points: List<Point>? = null,
        @SerialName("related_route_id")
        val oppositeRouteId: Int? = null
    ) {
        @Serializable
        data class Schedule(
            val weekend: List<Range>? = null,
            val weekdays: List<Range>? = null
        ) {
            /**
             * Start and finish stay raw strings; no time parsing happens here.
             */
            @Serializable
            data class Range(
                val start: String? = null,
                val finish: String? = null
            )
        }

        /**
         * The point type is read from "point_type".
         */
        @Serializable
        data class Point(
            val position: Int? = null,
            val title: String? = null,
            @SerialName("point_type")
            val type: String? = null,
            val latitude: Double? = null,
            val longitude: Double? = null
        )
    }
}
