/*
 * Switches a group of views between enabled at full alpha and disabled at 0.4 alpha, either at
 * once or with a 150 ms fade. setupTargetView must be called first; before that, iniState and
 * swapEnableAnimation leave all views unchanged.
 */
package ua.com.garralor.planner.ui.reminder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class ReminderViewStateHandler {

    enum class ViewState {
        ENABLED, DISABLED
    }

    private val ALPHA_ENABLE = 1f
    private val ALPHA_DISABLE = 0.4f
    private val ALPHA_CHANGE_DURATION = 150L

    /**
     * Starts as DISABLED until iniState sets it from the caller's flag.
     */
    private var viewState = ViewState.DISABLED
    private var arrayOfView: Array<out View>? = null

    /**
     * Applies the state at once, with no animation; it only reaches views already set by
     * setupTargetView.
     */
    fun iniState(isActive: Boolean) {
        viewState = if (isActive) ViewState.ENABLED else ViewState.DISABLED
        setDefaultViewValue()
    }

    fun setupTargetView(vararg arrayOfView: View): ReminderViewStateHandler {
        this.arrayOfView = arrayOfView
        return this
    }

    /**
     * Example: from DISABLED the views fade from 0.4 to 1, the state becomes ENABLED at once, and
     * they become enabled when the fade ends.
     */
    fun swapEnableAnimation() {

        arrayOfView?.let {
            val animatorSet = AnimatorSet()

            when (viewState) {
                ViewState.DISABLED -> {
                    animatorSet.playTogether(it.map {
                        ObjectAnimator.ofFloat(it, View.ALPHA, ALPHA_DISABLE, ALPHA_ENABLE)
                    })
                }
                ViewState.ENABLED -> {
                    animatorSet.playTogether(it.map {
                        ObjectAnimator.ofFloat(it, View.ALPHA, ALPHA_ENABLE, ALPHA_DISABLE)
                    })
                }
            }

            animatorSet.duration = ALPHA_CHANGE_DURATION
            animatorSet.addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // swapState has already run by this point, so viewState holds the new state
                    // and isEnabled follows it.
                    it.forEach { it.isEnabled = viewState == ViewState.ENABLED }
                }
            })
            animatorSet.start()
            swapState()
        }
    }

    private fun swapState() {
        viewState = if (viewState == ViewState.ENABLED)
            ViewState.DISABLED else ViewState.ENABLED
    }

    private fun setDefaultViewValue() {
        arrayOfView?.forEach {
            if (viewState == ViewState.ENABLED) {
                it.isEnabled = true
                it.alpha = ALPHA_ENABLE
            } else {
                it.isEnabled = false
                it.alpha = ALPHA_DISABLE
            }
        }
    }
}
