/*
 * Hands an already fetched first page to the paging library's initial callback, then marks the
 * load ENDED on the source's shared state flow. It is a suspend function value, and invoke ignores
 * its scope argument.
 */
package ua.com.garralor.loyalty.ui.transaction.list

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.Transactions
import ua.com.garralor.loyalty.ui.transaction.LoadState
import ua.com.garralor.loyalty.ui.transaction.TransactionModel
import ua.com.garralor.loyalty.ui.transaction.toTransactionModels

internal class TransactionDataSourceLoadInitialClosure1x1x1(
  private val callback: PageKeyedDataSource.LoadInitialCallback<Int, TransactionModel>,
  private val data: Transactions,
  private val nextPage: Int?,
  private val source: TransactionDataSource,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The null previous key means no earlier page is requested.
    callback.onResult(data.transactions.toTransactionModels(), null, nextPage)
    source.loadStateFlow.tryEmit(LoadState.ENDED)
  }
}
