/*
 * Reports whether any group holds at least one route; an empty list gives false.
 */
package ua.com.garralor.welvinix.ui

fun List<RouteGroupModel>.hasRoutes(): Boolean {
    if (this.isEmpty()) return false
    this.forEach {
        if (it.routes.isNotEmpty()) return true
    }
    return false
}
