package ua.tortevio.core.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader

/**
 * Receives the images that failed to load; the Application implements it.
 */
interface AsyncImageLogger {
    fun log(e: AsyncImageException)
}

class AsyncImageException(val model: Any?, cause: Throwable) : Exception("Image $model failed to load", cause)

/**
 * A remote image; [placeholder] shows while it loads, [error] (the placeholder unless given) when it fails.
 */
@Composable
fun AsyncImage(
    modifier: Modifier,
    model: Any?,
    placeholder: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    error: Painter? = placeholder,
) {
    val context = LocalContext.current
    val logger = context.applicationContext as? AsyncImageLogger
    coil3.compose.AsyncImage(
        model = model,
        contentDescription = null,
        imageLoader = SingletonImageLoader.get(context),
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        onError = { logger?.log(AsyncImageException(model, it.result.throwable)) },
    )
}
