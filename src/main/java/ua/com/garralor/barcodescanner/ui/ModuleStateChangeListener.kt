/*
 * Callback that a navigator calls with each newly entered state.
 */
package ua.com.garralor.barcodescanner.ui

interface ModuleStateChangeListener<T : State> {
    fun onStateChanged(newState: T)
}
