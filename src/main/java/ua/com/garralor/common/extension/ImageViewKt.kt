/*
 * Helpers that set images, tints and animated vector drawables on an ImageView.
 * setAnimatedVectorRes stops any animation already shown, then starts the new drawable, optionally
 * looping through registerInfiniteAnimation. The runAnimation variants call it only while the
 * activity is not destroyed or the fragment still has a view.
 */
package ua.com.garralor.common.extension

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ImageView.setImageRes(@DrawableRes id: Int?) {
    if (id != null) {
        setImageResource(id)
    } else {
        // A null id clears the image instead of loading a resource.
        setImageDrawable(null)
    }
}

fun ImageView.setAnimatedVectorRes(@DrawableRes drawableId: Int?, infinite: Boolean = true) {
    val animatedDrawable = drawable
    if (animatedDrawable is AnimatedVectorDrawableCompat) {
        // Clearing callbacks first keeps a loop callback from restarting the old drawable after it
        // is replaced.
        animatedDrawable.clearAnimationCallbacks()
        animatedDrawable.stop()
    }
    // A null id stops the current animation but leaves its drawable on screen.
    drawableId ?: return
    // create returns null when the resource cannot be built, and then the view is left unchanged.
    AnimatedVectorDrawableCompat.create(context, drawableId)?.let {
        if (infinite) registerInfiniteAnimation(this, it)
        setImageDrawable(it)
        it.start()
    }
}

private fun registerInfiniteAnimation(
    imageView: ImageView,
    animatedDrawable: AnimatedVectorDrawableCompat,
) {
    animatedDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            if (imageView.isAttachedToWindow) {
                // Restarting is posted rather than called inside the end callback; once the view
                // is detached the callback removes itself and the loop ends.
                imageView.post(animatedDrawable::start)
            } else {
                animatedDrawable.unregisterAnimationCallback(this)
            }
        }
    })
}

fun ImageView.setImageTintRes(@ColorRes colorId: Int?) {
    val colorStateList = colorId?.let {
        ContextCompat.getColorStateList(context, colorId)
    }
    // A null colorId yields a null list, which removes the tint.
    ImageViewCompat.setImageTintList(this, colorStateList)
}

fun Activity.runAnimation(
    @DrawableRes drawableRes: Int,
    infinite: Boolean = true,
    getImageView: () -> ImageView?,
) {
    if (!isDestroyed) {
        getImageView.invoke()?.setAnimatedVectorRes(drawableRes, infinite)
    }
}

fun Fragment.runAnimation(
    @DrawableRes drawableRes: Int,
    infinite: Boolean = true,
    getImageView: () -> ImageView?,
) {
    // getImageView is only called while the fragment has a view.
    view?.let { getImageView.invoke()?.setAnimatedVectorRes(drawableRes, infinite) }
}
