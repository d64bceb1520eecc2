/*
 * Supplies pages of TransactionModel to Android's paging library, fetched through
 * ModuleRepo.getTransactions inside coroutines launched in the given scope. A shared isLoading
 * flag drops any load requested while another is still running. loadListener hears STARTED, then
 * either ENDED or ERROR with error data, and it also maps the repository transactions to models.
 * Pages are keyed by pageNumber, which loadAfter advances; loadBefore does nothing, so paging only
 * moves forward.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction.paging

import androidx.paging.PageKeyedDataSource
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toErrorData
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.TransactionData
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.TransactionModel

class TransactionDataSource(
    private val moduleRepo: ModuleRepo,
    private val scope: CoroutineScope,
    internal val loadListener: LoadListener
) : PageKeyedDataSource<Int, TransactionModel>() {
    internal var pageNumber: Int = 1

    /**
     * Holds a call that repeats the last failed loadAfter; it is cleared after a success.
     */
    internal var retry: (() -> Any?)? = null
    private var isLoading = false

    fun retryLast() {
        // Does nothing while a load is running, so a retry cannot overlap an active request.
        if (isLoading.not()) retry?.invoke()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, TransactionModel>
    ) {
        scope.launch {
            // The flag is checked inside the coroutine, so a request made while another load is
            // running is dropped rather than queued.
            if (isLoading) return@launch
            isLoading = true
            loadListener.onStateChanged(LoadState.STARTED)

            // The first load always asks for page 1 and leaves pageNumber untouched; no retry is
            // stored if it fails.
            val result = moduleRepo.getTransactions(1, params.requestedLoadSize)
            result.loadTransaction(
                success = TransactionDataSourceLoadInitialClosure1x1(this@TransactionDataSource, callback)
            )
            isLoading = false
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionModel>
    ) = Unit

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, TransactionModel>
    ) {
        scope.launch {
            if (isLoading) return@launch
            isLoading = true
            loadListener.onStateChanged(LoadState.STARTED)

            val result = moduleRepo.getTransactions(pageNumber, params.requestedLoadSize)
            result.loadTransaction(error = { retry = { loadAfter(params, callback) } }) {
                retry = null

                // A pagesCount of zero, or reaching the last page, ends paging with a null key;
                // otherwise pageNumber is advanced first and that new value becomes the next key.
                val nextPage = if (this.pagesCount == 0 || pageNumber >= this.pagesCount) {
                    null
                } else {
                    // Example: with pagesCount 3 and pageNumber 1, the key becomes 2. When
                    // pageNumber reaches 3, the key is null.
                    ++pageNumber
                }

                // The callback and the ENDED report run on the main thread.
                withContext(Dispatchers.Main) {
                    callback.onResult(loadListener.mapData(transactions), nextPage)
                    loadListener.onStateChanged(LoadState.ENDED)
                }

            }
            isLoading = false
        }
    }

    private suspend fun Result<TransactionData, ApiError>.loadTransaction(
        error: (() -> Unit)? = null,
        success: suspend TransactionData.() -> Unit,
    ) {
        if (this is Ok) {
            val data = value
            data.success()
        }
        if (this is Err) {
            // The error lambda runs before ERROR is reported, so retry is already set when the
            // listener reacts.
            val apiError = this.error

            error?.invoke()
            loadListener.onStateChanged(LoadState.ERROR, apiError.toErrorData())
        }
    }

}
