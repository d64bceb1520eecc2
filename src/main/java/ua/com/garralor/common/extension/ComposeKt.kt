package ua.com.garralor.common.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Deferred

/**
 * [initial] until the deferred completes, then its value.
 */
@Composable
fun <T> Deferred<T>.collectAsState(initial: T): State<T> = produceState(initial, this) { value = await() }
