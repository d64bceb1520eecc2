package ua.com.garralor.common.client

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import ua.com.garralor.common.sdk.BaseResponse
import ua.com.garralor.common.sdk.ErrorData
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.fold
import ua.com.garralor.common.sdk.toMessage

/**
 * Zero default capacity.
 */
const val DEFAULT_CAPACITY = 0

/**
 * Base of the screens' view models: prepareData runs once on the main thread after construction
 * (so subclass fields are set), and its default starts prepareDataAsync in backgroundScope.
 * Failures of the scopes are posted as messages.
 */
abstract class CommonViewModel : ViewModel() {
    protected val messageState = MutableLiveData<Message?>()
    protected val loadingState = MutableLiveData<Boolean>()

    protected val expHandler = CoroutineExceptionHandler { _, e -> messageState.postValue(e.toMessage()) }
    protected val backgroundScope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO + expHandler)

    /** Events sent here run one at a time in arrival order. */
    internal val eventChannel: SendChannel<suspend () -> Unit> =
        backgroundScope.actor(capacity = DEFAULT_CAPACITY, block = CommonViewModelEventChannelClosure2x2())

    init {
        viewModelScope.launch(Dispatchers.Main, block = CommonViewModelClosure1x1(this))
    }

    open fun prepareData() {
        backgroundScope.launch { prepareDataAsync() }
    }

    open suspend fun prepareDataAsync() {}

    fun observeLoading(): LiveData<Boolean> = loadingState

    fun observeMessages(): LiveData<Message?> = messageState

    /** The flag is true while block runs and false after it, however it ends. */
    protected suspend fun MutableLiveData<Boolean>.withLoading(block: suspend () -> Unit) {
        postValue(true)
        try {
            block()
        } finally {
            postValue(false)
        }
    }

    /**
     * Runs request in backgroundScope and hands its data or error on; affectsLoadingState shows
     * the loading state meanwhile.
     */
    protected fun <T : Any> executeRequestScoped(
        affectsLoadingState: Boolean,
        request: suspend () -> BaseResponse<T>,
        onError: (ErrorData) -> Unit,
        onSuccess: (T?) -> Unit
    ): Job = backgroundScope.launch {
        if (affectsLoadingState) loadingState.withLoading { request().fold(onSuccess, onError) }
        else request().fold(onSuccess, onError)
    }
}
