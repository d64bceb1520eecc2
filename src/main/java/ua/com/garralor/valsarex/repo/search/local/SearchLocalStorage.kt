package ua.com.garralor.valsarex.repo.search.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.common.local.PopularSearchesKey
import ua.com.garralor.valsarex.repo.search.RecentSearchItem

/** Recent searches live in the database, the popular words in the shop's preferences. */
class SearchLocalStorage(
    private val dbStorage: RoomSearchDbSource,
    private val searchDb: DataStore<Preferences>,
) {
    val popularSearchesFlow: Flow<List<String>>
        get() = searchDb.data.map { it[PopularSearchesKey].orEmpty().toList() }

    suspend fun savePopularSearches(words: List<String>) {
        searchDb.edit { it[PopularSearchesKey] = words.toSet() }
    }

    fun getRecentSearchesFlow(limit: Int): Flow<List<RecentSearchItem>> = dbStorage.getRecentSearchesFlow(limit)

    suspend fun addRecentSearch(item: RecentSearchItem) {
        dbStorage.addRecentSearch(item)
    }

    suspend fun clearRecentSearches() {
        dbStorage.clearRecentSearches()
    }
}
