package ua.com.garralor.cloudservices.ext

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the task completes; a failed or cancelled task gives Err instead of throwing.
 */
suspend fun <T> Task<T>.await(): Result<T, Exception> = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener(Runnable::run) { task ->
        continuation.resume(
            when {
                task.isSuccessful -> Ok(task.result)
                else -> Err(task.exception ?: IllegalStateException("Task cancelled"))
            }
        )
    }
}
