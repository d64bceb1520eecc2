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
     * Logs, runs the callback, then rethrows, so the exception still propagates after handling.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logCrash(exception)
        onException?.invoke(exception)
        Log.d("ExceptionHandler", (tag?.let { "$it : " } ?: "") + "$context", exception)
        throw exception
    }

    /**
     * Returns a new handler sharing the callbacks; this instance keeps its own tag.
     */
    fun tag(tag: String) = ExceptionHandler(logCrash, tag, onException)
}
