/*
 * Fronts local data for callers. Clearing calls go to the database storage, while the scroll event
 * and tooltip close times pass through unchanged to the in-memory source.
 */
package ua.com.garralor.valsarex.repo.common.local

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.valsarex.repo.common.local.db.DbStorage

class LocalStorage(
    private val inMemorySource: InMemorySource,
    private val dbStorage: DbStorage,
    private val crashReporting: CrashReporting,
) {

    suspend fun clearStoreData() {
        dbStorage.clearStoreData()
    }

    suspend fun clearUserData(address: Boolean) {
        dbStorage.clearUserData(address)
    }

    /**
     * Only cache clearing catches failures and sends them to crash reporting; store and user
     * clears let exceptions reach the caller.
     */
    suspend fun clearCachedData() {
        try {
            dbStorage.clearCachedData()
        } catch (e: Throwable) {
            crashReporting.log(e)
        }
    }

    val observableScrollToTopMainFragment: LiveData<Unit>
        get() = inMemorySource.observableScrollToTopMainFragment

    fun invokeScrollToTopMainFragment() {
        inMemorySource.invokeScrollToTopMainFragment()
    }

    /**
     * Tooltip times are kept only by the in-memory source, so they last as long as that instance.
     */
    fun getInfoTooltipLastCloseFlow(article: String): Flow<Long> = inMemorySource.getInfoTooltipLastCloseFlow(article)

    suspend fun setInfoTooltipLastClose(article: String, date: Long) {
        inMemorySource.setInfoTooltipLastClose(article, date)
    }
}
