/*
 * Exposes the current auth flag and registers or removes a listener for its updates.
 */
package ua.com.garralor.profile.ui

interface Navigator {
    val currentAuthState : Boolean
    fun setNavigationListener(listener: NavigationListener?)
    fun removeNavigationListener(listener: NavigationListener)
}
