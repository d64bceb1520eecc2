/*
 * Single-method callback through which the navigator reports each state change it makes.
 */
package ua.com.garralor.beacons.ui.main.navigation

fun interface NavigationListener {
    fun onWidgetStateChanged(newState: NavState)
}
