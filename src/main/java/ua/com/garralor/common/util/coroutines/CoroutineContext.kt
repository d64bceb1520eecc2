/*
 * Exposes the dispatcher of a scope or context by casting its ContinuationInterceptor element; a
 * context without a dispatcher makes the cast throw.
 */
package ua.com.garralor.common.util.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

val CoroutineScope.dispatcher: CoroutineDispatcher get() = coroutineContext.dispatcher

val CoroutineContext.dispatcher: CoroutineDispatcher get() = this[ContinuationInterceptor] as CoroutineDispatcher
