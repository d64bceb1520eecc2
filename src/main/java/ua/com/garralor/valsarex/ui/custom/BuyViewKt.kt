/*
 * Provides View extensions that fade a view in or out over 250 ms on an accelerate-decelerate
 * curve, while also scaling it horizontally or sliding it along X. The private animate builder
 * sets the alpha target, the timing and a start action that makes a shown view visible. Each
 * extension then adds its own movement and end action and starts the animation.
 */
package ua.com.garralor.valsarex.ui.custom

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

private const val COUNT_ANIMATION_DURATION = 250L
private val COUNT_ANIMATION_INTERPOLATOR = AccelerateDecelerateInterpolator()

/**
 * When showing, the start action makes the view visible so the fade from alpha 0 can be seen.
 */
private fun animate(view: View, visible: Boolean): ViewPropertyAnimator = view.animate()
    .alpha(if (visible) 1f else 0f)
    .setDuration(COUNT_ANIMATION_DURATION)
    .setInterpolator(COUNT_ANIMATION_INTERPOLATOR)
    .withStartAction { if (visible) view.isVisible = true }
    .withEndAction {
        view.isInvisible = !visible
        view.alpha = if (visible) 1f else 0f
    }

internal fun View.startAnimateWithScaleX(show: Boolean, scale: Float = 1f) {
    animate(this, show)
        .scaleX(if (show) scale else 0f)
        .withEndAction {
            this.isInvisible = !show
            this.alpha = if (show) 1f else 0f
            this.scaleX = if (!show) 0f else scale
        }
        .start()
}

internal fun View.startAnimateWithTranslationX(show: Boolean, translationPx: Float) {
    animate(this, show)
        .translationXBy(if (show) translationPx else -translationPx)
        .withEndAction {
            this.isInvisible = !show
            this.alpha = if (show) 1f else 0f
            this.translationX = if (show) 0f else -translationPx
        }
        .start()
}
