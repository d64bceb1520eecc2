/*
 * Glide-based image loading that reports outcomes through callbacks or a suspending Result. load
 * builds a bitmap request and hands its end state to the caller's callbacks through the shared
 * RequestListener factory. fetchOriginImage uses the same factory but wraps it in a coroutine,
 * resuming with Ok or Err once Glide finishes the download.
 */
package ua.com.garralor.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the download ends; the Result holds Glide's local file or the load error.
 */
suspend fun fetchOriginImage(context: Context, url: String): Result<File, Exception> {
    return Glide.with(context)
        .download(url)
        .preloadOriginAsResult()
}

fun ImageView.load(
    url: String?,
    @DrawableRes placeholder: Int = android.R.color.transparent,
    @DrawableRes error: Int = placeholder,
    original: Boolean = false,
    rotate: Int? = null,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null,
    onComplete: ((Bitmap?) -> Unit)? = null,
) {
    val requestBuilder = Glide.with(this)
        .asBitmap()
        .load(url.orEmpty())
        .placeholder(placeholder)
        .error(error)
        .let { if (rotate != null) it.transform(Rotate(rotate)) else it }
        .addListener(
            RequestListener(
                onSuccess = { bitmap: Bitmap ->
                    onSuccess?.invoke()
                    onComplete?.invoke(bitmap)
                },
                onFailure = { _: Exception ->
                    onFailure?.invoke()
                    onComplete?.invoke(null)
                },
            )
        )
    if (original) {
        // CustomTarget with no size asks Glide for the full-size bitmap instead of one fitted to
        // the view.
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // When Glide clears the request the view shows the placeholder it passes, which
                // may be null.
                setImageDrawable(placeholder)
            }
        })
    } else {
        requestBuilder.into(this)
    }
}

private fun <T : Any> RequestListener(
    onSuccess: (T) -> Unit,
    onFailure: (Exception) -> Unit,
) = object : RequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean,
    ): Boolean {
        // Glide may pass a null exception, so a plain one naming the model is made so onFailure
        // always gets a value.
        onFailure.invoke(e ?: Exception("onLoadFailed() model: $model"))
        // Returning false lets Glide go on and apply the error drawable or resource to the target.
        return false
    }

    override fun onResourceReady(
        resource: T?,
        model: Any?,
        target: Target<T>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        if (resource != null) {
            onSuccess.invoke(resource)
        } else {
            onFailure.invoke(Exception("onLoadFailed() model: $model, resource is null"))
        }
        return false
    }
}

/**
 * preload runs the request with no target; the listener resumes the suspended caller with Ok or
 * Err.
 */
private suspend fun <T : Any> RequestBuilder<T>.preloadOriginAsResult(): Result<T, Exception> {
    return suspendCoroutine {
        addListener(
            RequestListener(
                onSuccess = { origin -> it.resume(Ok(origin)) },
                onFailure = { e -> it.resume(Err(e)) },
            )
        ).preload()
    }
}
