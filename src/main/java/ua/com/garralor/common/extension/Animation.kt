/*
 * Adapts transition and animation listeners to lambdas, and every unused callback does nothing.
 * doOnEnd adds to a Transition's listeners and returns that Transition. The Animation helpers call
 * setAnimationListener, which keeps one listener only, so calling doOnStart and then on leaves
 * only the second listener active.
 */
package ua.com.garralor.common.extension

import android.view.animation.Animation

import androidx.transition.Transition

inline fun Transition.doOnEnd(crossinline action: () -> Unit): Transition =
    addListener(object : Transition.TransitionListener {

        override fun onTransitionStart(transition: Transition) = Unit

        // A cancelled transition does not run action; only onTransitionEnd does.
        override fun onTransitionEnd(transition: Transition) = action()

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionResume(transition: Transition) = Unit

    })

inline fun Animation.doOnStart(crossinline action: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) = action()

        override fun onAnimationEnd(animation: Animation?) = Unit

        override fun onAnimationRepeat(animation: Animation?) = Unit
    })
}

fun Animation.on(
    start: () -> Unit = {},
    end: () -> Unit = {}
) {
    setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) = start()

        override fun onAnimationEnd(animation: Animation) = end()

        override fun onAnimationRepeat(animation: Animation) = Unit
    }
    )
}
