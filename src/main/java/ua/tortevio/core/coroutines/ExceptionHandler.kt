/*
 * Coroutine exception handler that passes each uncaught exception to the crash logger, then to an
 * optional callback, then writes it to logcat and the standard error stream.
 */
package ua.tortevio.core.coroutines

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(
    private val logCrash: (Throwable) -> Unit,
    private val tag: String? = null,
    private val onException: ((Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logCrash(exception)
        onException?.invoke(exception)
        // With tag "Repo" the message is "Repo : " followed by the context; with no tag it is only
        // the context.
        Log.d("ExceptionHandler", "${tag?.plus(" : ") ?: ""}$context", exception)
        exception.printStackTrace()
    }

    /**
     * Builds a new handler with the same callbacks, so the receiver keeps its own tag.
     */
    fun tag(tag: String) = ExceptionHandler(logCrash, tag, onException)
}
