/*
 * Callback told whether the user is authorized whenever auth state is delivered.
 */
package ua.com.garralor.profile.ui

interface NavigationListener {
    fun onAuthStateChange(isAuth : Boolean)
}
