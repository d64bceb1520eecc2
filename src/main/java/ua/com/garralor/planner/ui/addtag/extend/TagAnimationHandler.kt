/*
 * Animates two kinds of views: a counter that grows from zero scale while fading in, or shrinks
 * while fading out, and a top layout whose height is stepped between 0 and TOP_BUTTON_HEIGHT. The
 * counter uses each view's own ViewPropertyAnimator. The top layout uses two lazily built
 * ValueAnimators that are kept for the handler's lifetime and reused on every call. Each call
 * clears the reused animator's listeners before adding new ones, so only the layout passed last is
 * resized.
 */
package ua.com.garralor.planner.ui.addtag.extend

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

class TagAnimationHandler {

    private val interpolator = FastOutLinearInInterpolator()
    private val SHOW_HIDE_ANIM_DURATION = 200L
    private val TOP_BUTTON_HEIGHT = 120


    fun showCounter(view: View) {
            // Only a counter that is not visible is reset to zero scale and alpha; a visible one
            // animates from its current values, so repeated calls don't restart it from nothing.
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.scaleX = 0f
                view.scaleY = 0f
            }
            // setListener replaces the view animator's single listener, so showing during a
            // running hide drops the hide's INVISIBLE callback.
            view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(SHOW_HIDE_ANIM_DURATION).
                            setInterpolator(interpolator).setListener(
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {
                                            onAnimationEnd(animation)
                                            view.visibility = View.VISIBLE
                                        }
                                    }
                            )


    }

    /**
     * INVISIBLE at the end keeps the counter's space in the layout, unlike the GONE used for the
     * top layout.
     */
    fun hideCounter(view: View) {

            view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(SHOW_HIDE_ANIM_DURATION).
                    setInterpolator(interpolator).setListener(
                                    object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            view.visibility = View.INVISIBLE
                                        }
                                    }
                    )

    }

    /*
    * Top button animation
    * */
    // Show top button
    private val showTopButtonAnimator by lazy {
        // Each frame writes the current value, from 0 up to 120, straight into
        // layoutParams.height, which is in pixels.
        val animator = ValueAnimator.ofInt(0, TOP_BUTTON_HEIGHT)
        animator.setDuration(SHOW_HIDE_ANIM_DURATION)
        animator.setInterpolator(interpolator)
        return@lazy animator
    }

    fun showTopAnimation(layout: ViewGroup) {
        // Without clearing, listeners from earlier calls would accumulate and keep resizing
        // previously passed layouts.
        showTopButtonAnimator.removeAllUpdateListeners()
        showTopButtonAnimator.removeAllListeners()
        showTopButtonAnimator.addUpdateListener { animator ->
            val layoutParams = layout.layoutParams
            layoutParams.height = animator.animatedValue as Int
            layout.requestLayout()
        }
        showTopButtonAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Made visible on start so the growing height shows from the first frame.
                layout.visibility = View.VISIBLE
            }
        })
        showTopButtonAnimator.start()
    }

    private val hideTopButtonAnimator by lazy {
        val animator = ValueAnimator.ofInt(TOP_BUTTON_HEIGHT, 0)
        animator.setDuration(SHOW_HIDE_ANIM_DURATION)
        animator.setInterpolator(interpolator)
        return@lazy animator
    }

    fun hideTopButton(layout: ViewGroup) {
        hideTopButtonAnimator.removeAllUpdateListeners()
        hideTopButtonAnimator.removeAllListeners()
        hideTopButtonAnimator.addUpdateListener { animator ->
            val layoutParams = layout.layoutParams
            layoutParams.height = animator.animatedValue as Int
            layout.requestLayout()
        }
        hideTopButtonAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // GONE is set only after the height reaches 0, so the collapse is seen before the
                // layout drops out of measurement.
                layout.visibility = View.GONE
            }
        })
        hideTopButtonAnimator.start()
    }
}
