/*
 * A suspend function object that receives the first loaded page of transactions, advances the data
 * source's page counter and passes the page to the main thread.
 */
package ua.com.garralor.loyalty.ui.transaction.list

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.com.garralor.loyalty.repo.Transactions
import ua.com.garralor.loyalty.ui.transaction.TransactionModel

// Works out the next page key and hands the first page over on the main thread.
internal class TransactionDataSourceLoadInitialClosure1x1(private val source: TransactionDataSource,
                                private val callback: PageKeyedDataSource.LoadInitialCallback<Int, TransactionModel>) :
    suspend (Transactions) -> Unit {
    override suspend operator fun invoke(transactions: Transactions) {
        // The next key is the incremented page number stored on the source, so the counter
        // advances only when more pages exist: with pagesCount 3 and pageNumber 1, next becomes 2;
        // at pageNumber 3, next is null and paging stops.
        val next = if (transactions.pagesCount == source.pageNumber) null else ++source.pageNumber
        // Suspends until the main-thread block finishes, with the callback, the page, the next key
        // and the source.
        withContext(Dispatchers.Main, TransactionDataSourceLoadInitialClosure1x1x1(callback, transactions, next, source))
    }
}
