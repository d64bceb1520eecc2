/*
 * Implements ModuleRepo by delegating each call to LocalStorage, and also empties the Cache
 * whenever cached data is cleared. The scroll-to-top signal and the tooltip close times are passed
 * straight through to local storage. Clearing user data ends by clearing cached data, while
 * clearing store data touches only local storage.
 */
package ua.com.garralor.valsarex.repo

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.LocalStorage

class ModuleRepoImpl(
    private val cache: Cache,
    private val localStorage: LocalStorage,
) : ModuleRepo {

    override suspend fun clearStoreData() {
        localStorage.clearStoreData()
    }

    override suspend fun clearUserData(address: Boolean) {
        localStorage.clearUserData(address)
        // Runs after the user-data wipe, so a user clear also empties the Cache; clearStoreData
        // does not do this.
        clearCachedData()
    }

    override suspend fun clearCachedData() {
        localStorage.clearCachedData()
        cache.clear()
    }

    override fun getObservableScrollToTopMainFragment(): LiveData<Unit> {
        return localStorage.observableScrollToTopMainFragment
    }

    override fun scrollToTopMainFragment() {
        localStorage.invokeScrollToTopMainFragment()
    }

    override fun getInfoTooltipLastCloseFlow(article: String): Flow<Long> {
        return localStorage.getInfoTooltipLastCloseFlow(article)
    }

    override suspend fun setInfoTooltipLastClose(article: String, date: Long) {
        localStorage.setInfoTooltipLastClose(article, date)
    }
}
