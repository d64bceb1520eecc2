/*
 * Tracks whether the user is authorized from the auth provider's state flow and forwards each
 * update to a single registered listener.
 */
package ua.com.garralor.profile.ui

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.UserAuthState
import ua.com.garralor.common.util.coroutines.observeForever

internal class NavigationManager(authProvider: AuthProvider) : Navigator {
    
    private var navigationListener : NavigationListener? = null
    
    override fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
        // Pushes the current state at once, so a new listener does not have to wait for the next
        // emission.
        listener?.onAuthStateChange(currentAuthState)
    }
    
    override fun removeNavigationListener(listener: NavigationListener) {
        navigationListener = null
    }
    
    override var currentAuthState = false
    private set(value) {
        field = value
        // Notifies on every assignment, even when the value is unchanged.
        navigationListener?.onAuthStateChange(value)
    }
    
    init {
        authProvider.authStateFlow.observeForever {
            // Any state other than Authorized maps to false.
            currentAuthState = it is UserAuthState.Authorized
        }
    }
    
}
