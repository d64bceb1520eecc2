/*
 * Room row for one recent search, keyed by id, with a Long timestamp column that the DAO sorts
 * newest first.
 */
package ua.com.garralor.valsarex.repo.search.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecentSearchEntity.TABLE_NAME)
data class RecentSearchEntity(
    @PrimaryKey @ColumnInfo(index = true) val id: String,
    @ColumnInfo(name = "last_search_date") val lastSearchDate: Long,
) {
    companion object {
        const val TABLE_NAME = "recent_searches"
    }
}
