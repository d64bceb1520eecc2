/*
 * Contract for a state machine that notifies listeners; proceedToNextState defaults its argument
 * to null.
 */
package ua.com.garralor.about.ui

interface ModuleNavigator<T : State> {

    fun addNavigationListener(listener: ModuleStateChangeListener<T>)

    fun removeNavigationListener(listener: ModuleStateChangeListener<T>)

    fun returnToPreviousState()

    fun getCurrentState(): T?

    fun proceedToNextState(currentState: T? = null)
}
