/*
 * Turns a callback-style call into a suspend call that returns once the callback runs.
 */
@file:JvmName("TutorialStepDslKt")

package ua.com.garralor.common.tutorial

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Calling the callback a second time throws, because a continuation can be resumed only once.
 */
suspend fun suspendCallback(block: (callback: () -> Unit) -> Unit) =
    suspendCoroutine<Unit> {
        block { it.resume(Unit) }
    }
