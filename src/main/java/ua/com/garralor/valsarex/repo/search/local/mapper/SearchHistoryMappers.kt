/*
 * Converts between Room recent-search rows and RecentSearchItem in both directions, copying id and
 * lastSearchDate field for field; an empty list maps to an empty list.
 */
package ua.com.garralor.valsarex.repo.search.local.mapper

import ua.com.garralor.valsarex.repo.search.RecentSearchItem
import ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity

fun List<RecentSearchEntity>.mapFromSearchHistoryEntities(): List<RecentSearchItem> = map { entity ->
    entity.mapFromSearchHistoryEntity()
}

private fun RecentSearchEntity.mapFromSearchHistoryEntity() = RecentSearchItem(
    id = id,
    lastSearchDate = lastSearchDate,
)

fun RecentSearchItem.mapToSearchHistoryEntity() = RecentSearchEntity(
    id = id,
    lastSearchDate = lastSearchDate,
)
