/*
 * Describes a state machine with suspending reads and moves, a back step, and registration of
 * change listeners.
 */
package ua.com.garralor.welvinix.ui

interface ModuleNavigator<T : State> {
    suspend fun getCurrentState(): T?
    suspend fun proceedToNextState(desiredState: T?)
    fun returnToPreviousState()
    fun addNavigationListener(listener: ModuleStateChangeListener<T>)
    fun removeNavigationListener(listener: ModuleStateChangeListener<T>)
}
