/*
 * Maps each flow value and drops each result equal to the one before it, so emissions behave like
 * state changes.
 */
package ua.tortevio.core.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

fun <T, R> Flow<T>.statify(transform: suspend (T) -> R): Flow<R> {
    return map(transform).distinctUntilChanged()
}
