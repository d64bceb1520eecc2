/*
 * Builds androidx transitions for swapping views. createChangeBounds and createFade each target
 * the given views with a 200 ms linear timing, and createSwapTransition combines them into one set
 * that runs them at the same time. Only the bounds change can report when it ends, through its
 * callback.
 */
package ua.com.garralor.stores.ui.select

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import ua.com.garralor.common.extension.doOnEnd

object TransitionHandler {

    fun createChangeBounds(onEnd: (() -> Unit)?, vararg targetViews: View): ChangeBounds {
        return ChangeBounds().apply {
            targetViews.forEach { target -> addTarget(target) }
            interpolator = LinearInterpolator()
            duration = 200L

            // The end listener is attached only when a callback is given, so passing null yields a
            // transition without one.
            onEnd?.let { doOnEnd(it) }
        }
    }

    fun createFade(vararg targetViews: View): Fade {
        return Fade().apply {
            targetViews.forEach { target -> addTarget(target) }
            duration = 200L
            interpolator = LinearInterpolator()
        }
    }

    fun createSwapTransition(vararg transitions: Transition): TransitionSet {
        val set = TransitionSet().apply {
            transitions.forEach(::addTransition)
            // ORDERING_TOGETHER starts every child at once, so with equal 200 ms durations a fade
            // and a bounds change end together.
            ordering = TransitionSet.ORDERING_TOGETHER
        }
        return set
    }

}
