/*
 * ViewModel base that gives subclasses one coroutine scope plus helpers that launch, share or hold
 * flows in it. The scope is either the one passed in or viewModelScope combined with the
 * companion's exception handler tagged with the concrete class. That means setExceptionHandler
 * must be given a non-null handler before any subclass is constructed without a scope.
 */
package ua.com.garralor.common.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.coroutines.tag

open class BaseViewModel(coroutineScope: CoroutineScope? = null) : ViewModel() {
    /**
     * The !! throws at construction when no scope is passed and no handler has been set.
     */
    val coroutineScope: CoroutineScope = coroutineScope
        ?: (viewModelScope + exceptionHandler!!.tag(this::class))

    fun <T> Flow<T>.launchIn(): Job = launchIn(coroutineScope)

    @JvmName("launchFlowIn")
    fun <T> launchIn(flow: Flow<T>): Job = flow.launchIn(coroutineScope)

    fun <T, R> StateFlow<T>.restateIn(transform: (T) -> R): StateFlow<R> =
        map(transform).stateIn(transform(value))

    /**
     * By default, sharing starts on the first subscriber, never stops, and replays the latest item
     * to later subscribers.
     */
    fun <T> Flow<T>.shareIn(
        started: SharingStarted = SharingStarted.Lazily,
        replay: Int = 1,
    ): SharedFlow<T> = shareIn(coroutineScope, started, replay)

    @JvmName("shareFlowIn")
    fun <T> shareIn(
        flow: Flow<T>,
        started: SharingStarted = SharingStarted.Lazily,
        replay: Int = 1,
    ): SharedFlow<T> = flow.shareIn(started, replay)

    fun <T> Flow<T>.stateIn(
        initialValue: T,
        started: SharingStarted = SharingStarted.Lazily
    ): StateFlow<T> = stateIn(coroutineScope, started, initialValue)

    /**
     * The flag reads true while block runs; finally resets it to false whether block completes,
     * throws or is cancelled.
     */
    fun MutableStateFlow<Boolean>.trueWhileLaunch(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = coroutineScope.launch(coroutineContext) {
        try {
            value = true
            block()
        } finally {
            value = false
        }
    }

    /** The LiveData starts with the flow's current value and follows it while observed. */
    fun <T> StateFlow<T>.asCachedLiveData(): LiveData<T> = asLiveData(coroutineScope.coroutineContext)

    companion object {
        // Shared by every instance of every subclass, and read only when a constructor receives no
        // scope.
        private var exceptionHandler: ExceptionHandler? = null
        fun setExceptionHandler(handler: ExceptionHandler?) {
            exceptionHandler = handler
        }
    }
}
