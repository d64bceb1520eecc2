/*
 * Room row holding one category id and its enabled flag; the id is the primary key, so each
 * category gets a single row.
 */
package ua.com.garralor.discount.repo.settings.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Constants.DB_TABLE_CATEGORY_SETTINGS)
data class CategorySettingsEntity(
    @PrimaryKey
    @ColumnInfo(name = Constants.DB_COL_ID)
    val id: String,
    @ColumnInfo(name = Constants.DB_COL_VALUE)
    val isEnabled: Boolean
)
