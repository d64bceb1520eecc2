package ua.com.garralor.discount.repo.settings.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds a single row: the id defaults to zero and is never generated, so every insert targets the
 * same key.
 */
@Entity(tableName = Constants.DB_TABLE_PREFERENCES_VIEW)
data class ViewSettingsEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = Constants.DB_COL_ID)
    val id: Int = 0,
    @ColumnInfo(name = Constants.DB_COL_FROM)
    val from: Int,
    @ColumnInfo(name = Constants.DB_COL_TO)
    val to: Int,
    @ColumnInfo(name = Constants.DB_COL_VALUE)
    val showType: Int
)
