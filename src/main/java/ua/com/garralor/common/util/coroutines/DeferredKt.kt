/*
 * Waits for two or three Deferred results and passes them to a transform in one call.
 */
@file:JvmName("DeferredKt")

package ua.com.garralor.common.util.coroutines

import kotlinx.coroutines.Deferred

/**
 * Awaits in argument order, so a failure in deferred1 is thrown before later results are read.
 */
suspend inline fun <T1, T2, T3, R> awaitAll(
        deferred1: Deferred<T1>,
        deferred2: Deferred<T2>,
        deferred3: Deferred<T3>,
        transform: (T1, T2, T3) -> R
): R = transform(deferred1.await(), deferred2.await(), deferred3.await())

suspend inline fun <T1, T2, R> awaitAll(
        deferred1: Deferred<T1>,
        deferred2: Deferred<T2>,
        transform: (T1, T2) -> R
): R = transform(deferred1.await(), deferred2.await())
