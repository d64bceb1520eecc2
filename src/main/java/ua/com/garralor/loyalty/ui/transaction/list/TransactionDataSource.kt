/*
 * Loads transactions page by page from the module repository into a paging list, running each load
 * in the given coroutine scope and reporting STARTED, then ENDED or ERROR, through loadStateFlow.
 * The shared loading flag makes a request that arrives during another load return without
 * fetching. loadTransaction sends each result to a success action or to an error action plus
 * ERROR. A failed loadAfter stores a rerun that retryLast can start once nothing is loading.
 */
package ua.com.garralor.loyalty.ui.transaction.list

import androidx.paging.PageKeyedDataSource
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.Transactions
import ua.com.garralor.loyalty.ui.transaction.LoadState
import ua.com.garralor.loyalty.ui.transaction.TransactionModel
import ua.com.garralor.loyalty.ui.transaction.toTransactionModels

class TransactionDataSource(
  internal val moduleRepo: ModuleRepo,
  private val coroutineScope: CoroutineScope,
  internal val loadStateFlow: MutableStateFlow<LoadState>,
) : PageKeyedDataSource<Int, TransactionModel>() {

  /**
   * True from before the request until its result is handled; while true, new loads and retryLast
   * do nothing.
   */
  internal var loading = false
  /**
   * Set only when loadAfter fails, and cleared when a later loadAfter succeeds.
   */
  internal var retry: (() -> Any?)? = null
  /**
   * The page the next loadAfter requests; it moves forward one step after each successful page
   * that has a later page.
   */
  internal var pageNumber = 1

  // Runs success for an Ok result; for an Err result runs error and reports ERROR.
  private suspend fun loadTransaction(
    result: Result<Transactions, ApiError>,
    error: (() -> Unit)? = null,
    success: suspend (Transactions) -> Unit,
  ) {
    // A result is either Ok or Err, so exactly one branch runs.
    if (result.isOk) {
      success(result.value)
    }
    if (result.isErr) {
      error?.invoke()
      loadStateFlow.tryEmit(LoadState.ERROR)
    }
  }

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, TransactionModel>,
  ) {
    coroutineScope.launch {
      if (loading) return@launch
      loading = true
      loadStateFlow.tryEmit(LoadState.STARTED)

      // The first load always asks for page 1, whatever initial key is requested.
      val result = moduleRepo.getTransactions(1, params.requestedLoadSize)

      loadTransaction(
        result,
        success = TransactionDataSourceLoadInitialClosure1x1(this@TransactionDataSource, callback),
      )

      loading = false
    }
  }

  override fun loadAfter(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, TransactionModel>,
  ) {
    coroutineScope.launch {
      if (loading) return@launch
      loading = true

      loadStateFlow.tryEmit(LoadState.STARTED)

      val result: Result<Transactions, ApiError> =
        moduleRepo.getTransactions(pageNumber, params.requestedLoadSize)

      loadTransaction(
        result,
        error = { retry = { loadAfter(params, callback) } },
      ) { transactions ->
        retry = null
        // A pagesCount of zero, or reaching the last page, ends paging: passing a null next key
        // tells the paging library to stop calling loadAfter.
        val nextPage = if (transactions.pagesCount != 0 && pageNumber < transactions.pagesCount) {
          // Example: with pagesCount 3 and pageNumber 1, pageNumber becomes 2 and 2 is the next
          // key; at pageNumber 3 the key is null.
          pageNumber++
          pageNumber
        } else {
          null
        }
        withContext(Dispatchers.Main) {
          callback.onResult(transactions.transactions.toTransactionModels(), nextPage)
          loadStateFlow.tryEmit(LoadState.ENDED)
        }
      }

      loading = false
    }
  }

  /**
   * Paging runs forward only.
   */
  override fun loadBefore(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, TransactionModel>,
  ) = Unit

  fun retryLast() {
    if (loading) return
    retry?.invoke()
  }
}
