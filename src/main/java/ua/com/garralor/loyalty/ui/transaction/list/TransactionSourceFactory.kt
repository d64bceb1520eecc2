/*
 * A paging factory that builds each transaction data source around one repository, one main-thread
 * coroutine scope and one load-state flow. It keeps the newest source so that callers can
 * invalidate it or retry its last load.
 */
package ua.com.garralor.loyalty.ui.transaction.list

import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.transaction.LoadState
import ua.com.garralor.loyalty.ui.transaction.TransactionModel
import ua.com.garralor.loyalty.ui.transaction.resetLastCalculatedDate

class TransactionSourceFactory(private val moduleRepo: ModuleRepo) : DataSource.Factory<Int, TransactionModel>() {

    /**
     * Only the most recently created source is kept, and invalidation and retry act on that one
     * alone.
     */
    private var latestSource: TransactionDataSource? = null

    private val coroutineScope: CoroutineScope = MainScope()

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    /**
     * Every source gets this same flow, starting at INIT, so observers keep a single flow across
     * invalidations.
     */
    val loadStateFlow = MutableStateFlow(LoadState.INIT)

    override fun create(): DataSource<Int, TransactionModel> {
        val transactionDataSource = TransactionDataSource(
            moduleRepo,
            coroutineScope,
            loadStateFlow
        )

        latestSource = transactionDataSource
        return transactionDataSource
    }

    fun invalidateSource() {
        // Runs before invalidation, so the replacement source that paging then creates starts
        // after the reset.
        resetLastCalculatedDate()
        latestSource?.invalidate()
    }

    /**
     * Returns null when no source has been created yet.
     */
    fun retry() = latestSource?.retryLast()
}
