/*
 * Swaps two groups of views while a background view changes colour, through one shared instance
 * that is built lazily. showSwapAnimation plays three animations together in one set: a background
 * colour animation, a fade-out of the views to hide, and a delayed fade-in of the views to show.
 * When the fade-out ends, the hidden views become INVISIBLE and the others become VISIBLE.
 */
package ua.com.garralor.common.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.content.ContextCompat
import ua.com.garralor.common.R

class BottomAnimationHandler private constructor() {
    /**
     * Both colours are colour resource ids, resolved later with ContextCompat.getColor, not ARGB
     * values.
     */
    private var startColor: Int = R.color.white
    private var endColor: Int = R.color.linen

    /**
     * getInstance always returns the same object, so colours set here stay in effect for every
     * later caller until they are set again. The pair is read as (start, end) resource ids.
     */
    fun setTransitionColors(colors: Pair<Int, Int>): BottomAnimationHandler {
        startColor = colors.first
        endColor = colors.second
        return this
    }

    fun showSwapAnimation(
        viewToHide: Array<View>,
        viewToShow: Array<View>,
        backgroundView: View,
        isShow: Boolean
    ) {
        createBackgroundAnimator(backgroundView, isShow).also { backgroundAnimate ->
            backgroundAnimate.duration = DEFAULT_DURATION * 2
            backgroundAnimate.setupEndValues()
            val hideOtherButtonsAnimate =
                AnimatorSet()
                    .apply {
                        duration = DEFAULT_DURATION
                        playTogether(viewToHide.map {
                            ObjectAnimator.ofFloat(
                                it,
                                View.ALPHA,
                                1f,
                                0f
                            )
                        })
                    }
            hideOtherButtonsAnimate.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationStart(animation)
                    for (view in viewToHide) {
                        view.visibility = View.INVISIBLE
                    }
                    for (view in viewToShow) {
                        view.visibility = View.VISIBLE
                    }
                }
            })
            val showOtherButtonsAnimate =
                AnimatorSet()
                    .apply {
                        duration = DEFAULT_DURATION
                        // Delaying by one step length makes this set run from 200 ms to 400 ms,
                        // right after the hidden views fade out and swap visibility.
                        startDelay = DEFAULT_DURATION
                        playTogether(viewToShow.map {
                            ObjectAnimator.ofFloat(
                                it,
                                View.ALPHA,
                                0f,
                                1f
                            )
                        })
                    }
            AnimatorSet().apply {
                playTogether(backgroundAnimate, hideOtherButtonsAnimate, showOtherButtonsAnimate)
            }.start()
        }
    }

    /**
     * With isShow true the colour runs from start to end, and with false from end back to start,
     * so a show followed by a hide restores the first colour.
     */
    private fun createBackgroundAnimator(backgroundView: View, isShow: Boolean) =
        if (isShow) ObjectAnimator.ofObject(
            backgroundView,
            "backgroundColor",
            ArgbEvaluator(),
            ContextCompat.getColor(backgroundView.context, startColor),
            ContextCompat.getColor(backgroundView.context, endColor)
        ) else ObjectAnimator.ofObject(
            backgroundView,
            "backgroundColor",
            ArgbEvaluator(),
            ContextCompat.getColor(backgroundView.context, endColor),
            ContextCompat.getColor(backgroundView.context, startColor)
        )

    companion object {
        private val DEFAULT_DURATION = 200L // milliseconds
        private val handlerInstance by lazy { BottomAnimationHandler() }

        fun getInstance() = handlerInstance
    }
}
