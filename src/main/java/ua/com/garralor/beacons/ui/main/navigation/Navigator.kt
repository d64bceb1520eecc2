/*
 * Lets callers read the current screen, advance it and register a single listener.
 */
package ua.com.garralor.beacons.ui.main.navigation

interface Navigator {
    val state: NavState

    fun proceedToNextState()

    fun setNavigationListener(listener: NavigationListener)
}
