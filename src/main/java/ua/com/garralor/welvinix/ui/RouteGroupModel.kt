/*
 * A named group of routes with an optional departure text, by default empty and turned off.
 */
package ua.com.garralor.welvinix.ui

data class RouteGroupModel(
    val name: String,
    val isShowDeparture: Boolean = false,
    val departure: String = "",
    val routes: List<RouteModel>
)
