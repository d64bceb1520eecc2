/*
 * Keeps non-persisted UI state in memory: a one-shot scroll-to-top event and, per article key, a
 * state flow of the last tooltip close time. Both tooltip methods lazily create an article's flow
 * starting at 0 and touch the map only on the main dispatcher, so access to the plain map stays on
 * one thread.
 */
package ua.com.garralor.valsarex.repo.common.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ua.com.garralor.common.util.SingleLiveEvent

/**
 * For storing data in RAM
 */
class InMemorySource {

    private val observableScrollToTopMainFragmentEvent = SingleLiveEvent<Unit>()
    val observableScrollToTopMainFragment: LiveData<Unit> get() = observableScrollToTopMainFragmentEvent
    fun invokeScrollToTopMainFragment() {
        // postValue lets callers on any thread fire the event, and LiveData delivers it on the
        // main thread.
        observableScrollToTopMainFragmentEvent.postValue(Unit)
    }

    private val infoTooltipLastCloseMap = mutableMapOf<String, MutableStateFlow<Long>>()

    fun getInfoTooltipLastCloseFlow(article: String): Flow<Long> = flow {
        if (infoTooltipLastCloseMap[article] == null) {
            infoTooltipLastCloseMap[article] = MutableStateFlow(0L)
        }
        // flatMapLatest then follows this state flow, so a collector gets the current value (0 if
        // never set) and each later change.
        emit(infoTooltipLastCloseMap[article]!!)
    }.flatMapLatest { it }.flowOn(Dispatchers.Main)

    suspend fun setInfoTooltipLastClose(article: String, date: Long) {
        withContext(Dispatchers.Main) {
            if (infoTooltipLastCloseMap[article] == null) {
                infoTooltipLastCloseMap[article] = MutableStateFlow(0L)
            }
            infoTooltipLastCloseMap[article]?.value = date
        }
    }
}
