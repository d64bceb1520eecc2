package ua.com.garralor.valsarex.common

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage

/**
 * The message of a list's failed load (a refresh first, then a next or previous page), or null once
 * no load has failed, so a shown error can be cleared.
 */
fun Flow<CombinedLoadStates>.toErrorMessageFlow(): Flow<Message?> = map { states ->
    listOf(states.refresh, states.append, states.prepend)
        .firstNotNullOfOrNull { it as? LoadState.Error }
        ?.error
        ?.toMessage()
}.distinctUntilChanged()
