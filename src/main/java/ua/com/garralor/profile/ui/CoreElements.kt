/*
 * Slides a container's content in from the bottom and, on the unchanged path, shows a save-success
 * message once the slide has ended. beginSaveButtonTransition configures a Slide and hands it to
 * TransitionManager, which animates only the layout changes the caller makes to the container
 * right after this call. The message is posted through lifecycleScope, so it waits until the
 * activity is resumed.
 */
package ua.com.garralor.profile.ui

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import ua.com.garralor.common.extension.doOnEnd
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.profile.R

fun FragmentActivity.beginSaveButtonTransition(container: ViewGroup, changed: Boolean) {
    val transition: Transition = Slide(Gravity.BOTTOM)
        .apply {
            duration = 450
            startDelay = 100

            // When changed is true, the transition only eases with FastOutSlowIn and shows
            // nothing. Otherwise it uses AccelerateDecelerate and queues the success message,
            // which arrives roughly 550 ms after the start (100 ms delay plus 450 ms slide).
            interpolator = if (changed) {
                FastOutSlowInInterpolator()
            } else {
                // once the slide finishes, report the successful save
                doOnEnd { showSaveSuccessWhenResumed(this@beginSaveButtonTransition) }
                AccelerateDecelerateInterpolator()
            }
        }

    TransitionManager.beginDelayedTransition(container, transition)
}

/**
 * launchWhenResumed suspends the block until the lifecycle is at least RESUMED. A slide that ends
 * while the activity is paused therefore shows the message only after the user returns.
 */
private fun showSaveSuccessWhenResumed(activity: FragmentActivity) {
    activity.lifecycleScope.launchWhenResumed {
        activity.showMessage(
            Message(
                string = activity.getString(R.string.profile_save_success),
                type = Message.Type.SUCCESS
            )
        )
    }
}
