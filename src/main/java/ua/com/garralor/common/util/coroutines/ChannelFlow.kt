/*
 * A Flow that callers can also push values into, reporting whether each was accepted.
 */
package ua.com.garralor.common.util.coroutines

import kotlinx.coroutines.flow.Flow

interface ChannelFlow<T> : Flow<T> {
    fun tryEmit(value: T): Boolean
}
