/*
 * Builds transaction paging sources and relays their load state and errors to observers. Each
 * create() makes a new TransactionDataSource with this factory as its LoadListener. The source
 * reports progress through onStateChanged and passes raw Transaction lists back through mapData
 * for mapping. invalidateSource and retry act on the created sources from outside.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import java.util.Observer
import kotlinx.coroutines.CoroutineScope
import ua.com.garralor.common.sdk.ErrorData
import ua.com.garralor.common.util.BehaviourObservable
import ua.com.garralor.common.util.CommonObservable
import ua.com.garralor.common.util.ObservableData
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.Transaction
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.TransactionMapper
import ua.com.garralor.loyalty.ui.TransactionModel

class TransactionSourceFactory(
    private val moduleRepo: ModuleRepo,
    private val mapper: TransactionMapper,
    private val scope: CoroutineScope,
) : DataSource.Factory<Int, TransactionModel>(), LoadListener {

    private val sourceLiveData = MutableLiveData<TransactionDataSource>()
    private var latestSource: TransactionDataSource? = null

    private val errorObserver: ObservableData<ErrorData> = CommonObservable<ErrorData>()
    private val stateObserver: ObservableData<LoadState> = BehaviourObservable<LoadState>()

    fun addLoadingObserver(observer: Observer) {
        stateObserver.addObserver(observer)
    }

    fun addErrorObserver(observer: Observer) {
        errorObserver.addObserver(observer)
    }


    fun removeObservers() {
        stateObserver.deleteObservers()
        errorObserver.deleteObservers()
    }

    override fun create(): DataSource<Int, TransactionModel> {
        val source = TransactionDataSource(moduleRepo, scope, this)
        latestSource = source
        // postValue delivers the source later, on the main thread, so latestSource is set directly
        // for code that needs the new source at once.
        sourceLiveData.postValue(source)
        return source
    }

    override fun onStateChanged(
        state: LoadState,
        errorData: ErrorData?
    ) {
        stateObserver.data = state
        // State is published on every call, but an error only when one is given.
        errorData?.let { errorObserver.data = it }
    }

    override fun mapData(items: List<Transaction>): List<TransactionModel> {
        return mapper.mapToModel(items)
    }

    fun invalidateSource() {
        // The mapper is reset before invalidation so the replacement source starts mapping with a
        // cleared date.
        mapper.resetLastCalculatedDate()
        sourceLiveData.value?.invalidate()
    }

    fun retry(): Unit? {
        // Returns null when no source has been created yet.
        return latestSource?.retryLast()
    }
}
