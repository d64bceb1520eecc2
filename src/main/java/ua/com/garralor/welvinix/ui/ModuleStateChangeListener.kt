/*
 * Callback registered with a navigator to receive each new state, which is never null.
 */
package ua.com.garralor.welvinix.ui

interface ModuleStateChangeListener<T : State> {
    fun onStateChanged(newState: T)
}
