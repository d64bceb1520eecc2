package ua.com.garralor.valsarex.repo.search.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.search.RecentSearchItem
import ua.com.garralor.valsarex.repo.search.local.mapper.mapFromSearchHistoryEntities
import ua.com.garralor.valsarex.repo.search.local.mapper.mapToSearchHistoryEntity

/** The recent searches in the shop database. */
class RoomSearchDbSource(private val db: Db) {
    fun getRecentSearchesFlow(limit: Int): Flow<List<RecentSearchItem>> =
        db.recentSearchDao.getRecentSearchesFlow(limit).map { it.mapFromSearchHistoryEntities() }

    suspend fun addRecentSearch(item: RecentSearchItem) = db.recentSearchDao.insert(item.mapToSearchHistoryEntity())

    suspend fun clearRecentSearches() = db.recentSearchDao.clear()
}
