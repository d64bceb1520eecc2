/*
 * Runs the given callback once item animations end after a removal: each finished remove calls
 * isRunning(this), which notifies this listener immediately if idle, otherwise when running
 * animations finish.
 */
package ua.com.garralor.common.client.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class AnimationObservingAnimator(block: () -> Unit) :
    DefaultItemAnimator(), RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    private val animationEndListener: () -> Unit = block

    override fun onAnimationsFinished() {
        animationEndListener()
    }

    override fun onRemoveFinished(item: RecyclerView.ViewHolder?) {
        isRunning(this)
    }

}
