/*
 * Contract for a navigator over a State type: registering listeners, reading the current state,
 * advancing toward an optional desired state, and stepping back.
 */
package ua.com.garralor.barcodescanner.ui

interface ModuleNavigator<T : State> {
    fun addNavigationListener(listener: ModuleStateChangeListener<T>)
    fun removeNavigationListener(listener: ModuleStateChangeListener<T>)
    suspend fun getCurrentState(): T?
    suspend fun proceedToNextState(desiredState: T?)
    fun returnToPreviousState()
}
