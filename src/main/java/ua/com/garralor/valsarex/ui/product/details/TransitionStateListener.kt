/*
 * Tracks whether a transition is running and runs a callback each time one ends.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class TransitionStateListener(private val onEnd: () -> Unit) : TransitionListenerAdapter() {

    var isRunning: Boolean = false
        private set

    override fun onTransitionStart(transition: Transition) {
        super.onTransitionStart(transition)
        isRunning = true
    }

    override fun onTransitionEnd(transition: Transition) {
        super.onTransitionEnd(transition)
        // Cleared before onEnd runs, so the callback already sees isRunning as false.
        isRunning = false
        onEnd()
    }
}
