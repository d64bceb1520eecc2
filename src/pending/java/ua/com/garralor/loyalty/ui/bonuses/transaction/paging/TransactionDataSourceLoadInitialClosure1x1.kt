/*
 * Handles the first page of transaction data as a suspend function object. It works out the next
 * page key from the source's shared page counter, then switches to the main dispatcher to hand
 * callback, source, data and key to the follow-on closure.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction.paging

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.garralor.loyalty.repo.TransactionData
import ua.com.garralor.loyalty.ui.TransactionModel

internal class TransactionDataSourceLoadInitialClosure1x1(
    private val source: TransactionDataSource,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, TransactionModel>
) : suspend (TransactionData) -> Unit {

    override suspend operator fun invoke(data: TransactionData) {
        // No next key once the last page has been reached
        val nextKey = if (data.pagesCount == source.pageNumber) {
            null
        } else {
            // Advances the source's shared counter before handing it on, so later loads continue
            // from it; for example, pageNumber 1 with pagesCount 3 yields key 2.
            source.pageNumber += 1
            source.pageNumber
        }
        withContext(
            Dispatchers.Main,
            TransactionDataSourceLoadInitialClosure1x1x1(callback, source, data, nextKey)
        )
    }

}
