package ua.com.garralor.valsarex.repo

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

/**
 * The module's own data: what is wiped on logout or a store change, the cache clean-up, the
 * main page's scroll-to-top signal and the info tooltips' close times.
 */
interface ModuleRepo {
    suspend fun clearStoreData()
    suspend fun clearUserData(clearAddress: Boolean)
    suspend fun clearCachedData()
    fun getObservableScrollToTopMainFragment(): LiveData<Unit>
    fun scrollToTopMainFragment()
    fun getInfoTooltipLastCloseFlow(article: String): Flow<Long>
    suspend fun setInfoTooltipLastClose(article: String, date: Long)
}
