/*
 * A coroutine exception handler that sends each uncaught exception to logCrash, then to the
 * optional callback, then to a debug log line. tag() returns a copy with a new label and leaves
 * the original handler unchanged.
 */
package ua.com.garralor.core.coroutines

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(
    private val logCrash: (e: Throwable) -> Unit,
    private val tag: String? = null,
    private val onException: ((Throwable) -> Unit)? = null
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Logs and runs the callback; the exception ends here and does not reach the thread.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Runs first; if logCrash throws, the callback and the log line are skipped.
        logCrash(exception)
        onException?.invoke(exception)
        // A tag of "Net" gives "Net : " followed by the context; a null tag leaves only the
        // context.
        Log.d("ExceptionHandler", (tag?.let { "$it : " } ?: "") + "$context", exception)
    }

    fun tag(tag: String) = ExceptionHandler(logCrash, tag, onException)
}
