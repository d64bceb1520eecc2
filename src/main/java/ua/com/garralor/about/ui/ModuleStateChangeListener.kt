/*
 * Callback that receives each new state from a ModuleNavigator.
 */
package ua.com.garralor.about.ui

interface ModuleStateChangeListener<T : State> {

    fun onStateChanged(newState: T)
}
