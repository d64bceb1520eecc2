/*
 * Fetches an enter or exit QR code and counts down its lifetime once per second. loadQr sets
 * Loading, then on success stores the code with counter text and starts the countdown. On error it
 * stores a Failure whose retry forces a reload. When the countdown reaches zero the state becomes
 * a Failure as well. All of this goes through state, which is backed by uiStateFlow.
 */
package ua.com.garralor.sws.ui.qr

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.error
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.sws.R
import ua.com.garralor.sws.repo.Qr
import ua.com.garralor.sws.service.QrService

class QrViewModel(
    private val type: QrType,
    internal val localize: Localize,
    private val service: QrService,
) : BaseViewModel() {

    /**
     * Error messages for the UI, posted from loadQr when a fetch fails.
     */
    val messageLiveData = SingleLiveEvent<Message>()
    @Suppress("warnings")
    val uiStateFlow = MutableStateFlow<QrUiState>(QrUiState.Loading)
    @Suppress("warnings")
    internal var state: QrUiState by uiStateFlow
    private var counterJob: Job? = null

    /**
     * Picks the service call by type and passes force through unchanged.
     */
    private suspend fun getQr(force: Boolean): Result<Qr, ApiError> = when (type) {
        QrType.Enter -> service.getEnterQr(force)
        QrType.Exit -> service.getExitQr(force)
    }

    internal fun loadQr(force: Boolean) {
        // Loading is set before the launch, so the UI shows progress until the result arrives.
        state = QrUiState.Loading
        coroutineScope.launch {
            val result = getQr(force)
            if (result.isOk) {
                val qr = result.value
                // Lifetime is treated as milliseconds, and integer division drops the remainder,
                // so 30500 gives 30 seconds.
                val seconds = qr.lifetime / 1000
                val code = qr.code
                state = QrUiState.Data(code, localize(R.string.sws_qr_counter, seconds))
                startCounter(seconds)
            }
            if (result.isErr) {
                // The retry always forces a fresh fetch.
                state = QrUiState.Failure { loadQr(true) }
                with(result.error) {
                    // 401 is not reported to the user
                    if (this !is ApiError.Response || httpCode != 401) messageLiveData.value = toMessage()
                }
            }
        }
    }

    internal fun startCounter(seconds: Long) {
        // Cancels any running countdown so that two jobs never write the counter at the same time.
        counterJob?.cancel()
        counterJob = coroutineScope.launch {
            (seconds downTo 1).forEach {
                // Ends the countdown if the state has left Data, for example after a reload set
                // Loading.
                state = (state as? QrUiState.Data ?: return@launch).copy(
                    counter = localize(R.string.sws_qr_counter, it)
                )
                delay(1000)
            }

            // On expiry the code is replaced by a Failure whose retry forces a new code.
            state = QrUiState.Failure { loadQr(true) }
        }
    }

    /**
     * Entry point: the first load is not forced.
     */
    fun prepare(): Unit = loadQr(false)
}
