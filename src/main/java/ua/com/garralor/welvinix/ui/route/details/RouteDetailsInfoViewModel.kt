/*
 * Holds the start and end point titles shown in the route details header.
 */
package ua.com.garralor.welvinix.ui.route.details

data class RouteDetailsInfoViewModel(
    val startPointTitle: String, val endPointTitle: String
)
