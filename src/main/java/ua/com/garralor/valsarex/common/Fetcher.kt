/*
 * Wraps a suspend loader so overlapping requests share one running load and its last good value is
 * cached. fetchAsync starts the load in the given scope and keeps its Deferred in deferredFlow
 * until the load completes. While that Deferred is stored, later calls return it instead of
 * starting another load, and fetchingFlow reports whether one is running. A successful result is
 * written to data, which dataFlow exposes, and fetch(false) returns the running load or the cached
 * value before loading anew.
 */
package ua.com.garralor.valsarex.common

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ua.com.garralor.common.sdk.datasource.network.ApiError

class Fetcher<Data>(private val coroutineScope: CoroutineScope, private val fetch: suspend () -> Result<Data, ApiError>) {
    private var deferredFlow: MutableStateFlow<Deferred<Result<Data, ApiError>>?> = MutableStateFlow(null)
    private val _dataFlow: MutableStateFlow<Data?> = MutableStateFlow(null)

    val fetchingFlow: Flow<Boolean> = deferredFlow.map { it != null }

    var data: Data?
        get() = _dataFlow.value
        set(value) {
            _dataFlow.value = value
        }
    val dataFlow: StateFlow<Data?>
        get() = _dataFlow

    fun clear() {
        deferredFlow.value?.cancel()
        _dataFlow.value = null
    }

    suspend fun fetch(force: Boolean = true): Result<Data, ApiError> {
        if (!force) {
            deferredFlow.value?.let {
                return it.await()
            }
            data?.let { return Ok(it) }
        }
        // Even a forced call joins a load that is already running, because fetchAsync returns the
        // stored Deferred.
        return fetchAsync().await()
    }

    fun fetchAsync(): Deferred<Result<Data, ApiError>> {
        deferredFlow.value?.let { return it }
        val deferred = coroutineScope.async {
            // Only Ok results replace data; an error leaves the previous value in place.
            fetch.invoke().onSuccess { data = it }
        }
        // This runs on success, failure or cancellation, which switches fetchingFlow back to
        // false.
        deferred.invokeOnCompletion { deferredFlow.value = null }
        deferredFlow.value = deferred
        return deferred
    }

    /**
     * The update is atomic, so concurrent transforms are retried rather than lost.
     */
    fun updateData(transform: (Data?) -> Data?) = _dataFlow.update(transform)
}
