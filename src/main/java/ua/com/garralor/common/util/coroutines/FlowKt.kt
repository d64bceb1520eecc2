/*
 * Small helpers over kotlinx.coroutines Flow: combine variants that pack the latest values into a
 * Pair or Triple, a ticking timer flow, first-value throttling, a null fallback, a GlobalScope
 * observer and StateFlow sharing shortcuts. The functions are independent and share no state.
 */
package ua.com.garralor.common.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ua.com.garralor.common.extension.currentTimestamp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Emits a new Pair when either flow emits, but only after both have emitted at least once.
 */
fun <T1, T2> Flow<T1>.combineFlow(flow: Flow<T2>) = combine(flow) { a, b -> a to b }

fun <T1, T2, T3> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>
) = combine(flow1, flow2, flow3) { first, second, third ->
    Triple(first, second, third)
}

/**
 * Never completes, so collection must be cancelled. The next delay starts only after emit returns,
 * so a slow collector stretches the period.
 */
fun flowInterval(delayMs: Long, firstDelayMs: Long = delayMs): Flow<Unit> = flow {
    delay(firstDelayMs)
    emit(Unit)
    while (true) {
        delay(delayMs)
        emit(Unit)
    }
}

@Deprecated(
    message = "Do not use this method. It is for testing purpose only.",
    level = DeprecationLevel.WARNING
)
/**
 * The returned Job lives in GlobalScope rather than a caller's scope, so it runs until cancelled.
 * Elements in context override the Main.immediate dispatcher.
 */
inline fun <T> Flow<T>.observeForever(context: CoroutineContext = EmptyCoroutineContext, crossinline onChange: suspend (T) -> Unit) = onEach {
    onChange(it)
}.launchIn(GlobalScope + Dispatchers.Main.immediate + context)

fun <T> Flow<T>?.or(default: T) = this ?: flowOf(default)

fun <T> Flow<T>.throttleFist(windowDuration: Long) = flow {
    // Kept per collection, so each collector has its own window.
    var windowStartTime = 0L

    collect { value ->
        val currentTimestamp = currentTimestamp
        val elapsedDuration = currentTimestamp - windowStartTime

        if (elapsedDuration >= windowDuration) {
            // This moves the window start to the current time. Values inside the window are
            // dropped, not delayed: with a window of 500 and values at 1000, 1200 and 1600, only
            // 1000 and 1600 are emitted.
            windowStartTime += elapsedDuration
            emit(value)
        }
    }
}

fun <T1, T2> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>
): Flow<Pair<T1, T2>> = combine(flow1, flow2) { first, second ->
    first to second
}

fun <T1, T2, T3, R> Flow<T1>.combine(
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R
): Flow<R> = combine(this, flow2, flow3, transform)

/** A StateFlow that collects this flow only while it has subscribers, holding initialValue until the first value. */
fun <T> Flow<T>.stateInWhileSubscribed(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(), initialValue)

/** A StateFlow that starts collecting this flow at once and keeps it while [scope] lives. */
fun <T> Flow<T>.stateInEagerly(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)
