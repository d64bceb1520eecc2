/*
 * Wraps delivery of the first page as a suspend function object that takes a CoroutineScope, so it
 * can be passed where a suspend lambda is expected. invoke ignores the scope.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction.paging

import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.loyalty.repo.TransactionData
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.TransactionModel

/**
 * Delivers the first page of transactions to the paging callback and reports the end of loading.
 */
internal class TransactionDataSourceLoadInitialClosure1x1x1(
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, TransactionModel>,
    private val source: TransactionDataSource,
    private val data: TransactionData,
    private val nextPage: Int?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The previous key is null, so paging never requests a page before this one. A null
        // nextPage ends paging here.
        callback.onResult(source.loadListener.mapData(data.transactions), null, nextPage)
        source.loadListener.onStateChanged(LoadState.ENDED)
    }
}
