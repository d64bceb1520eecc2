package ua.com.garralor.common.tutorial

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Turns a callback-style action into a suspend action that completes once the callback is invoked.
inline fun SuspendableCallback(
    crossinline block: (() -> Unit) -> Unit,
): suspend () -> Unit =
    {
        suspendCoroutine { block { it.resume(Unit) } }
    }

/**
 * Returns the value when non-null; otherwise calls resolve, which must throw or exit, since it
 * returns Nothing.
 */
private inline fun <T> requireNotNull(any: T?, resolve: () -> Nothing): T =
    any ?: resolve()
