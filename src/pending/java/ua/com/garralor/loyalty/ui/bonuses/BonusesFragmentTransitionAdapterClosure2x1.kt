/*
 * Transition listener that keeps the fragment's isRunning and isExpanded flags in step with each
 * transition. It also switches scrolling of bonusesSv off while the fragment is expanded.
 */
package ua.com.garralor.loyalty.ui.bonuses

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

class BonusesFragmentTransitionAdapterClosure2x1 internal constructor(private val fragment: BonusesFragment) : TransitionListenerAdapter() {

    override fun onTransitionStart(transition: Transition) {
        fragment.isRunning = true
        if (!fragment.isExpanded) {
            // _binding can be null once the view is gone, and the safe calls then skip the
            // scrolling change.
            fragment._binding?.bonusesSv?.setScrollingEnabled(false)
        }
    }

    override fun onTransitionEnd(transition: Transition) {
        fragment.isRunning = false
        // Each finished transition flips the state. For example, a transition that starts
        // collapsed turns scrolling off at its start and ends with isExpanded true. The next
        // transition ends collapsed, so it turns scrolling back on.
        fragment.isExpanded = !fragment.isExpanded
        if (!fragment.isExpanded) {
            fragment._binding?.bonusesSv?.setScrollingEnabled(true)
        }
    }
}
