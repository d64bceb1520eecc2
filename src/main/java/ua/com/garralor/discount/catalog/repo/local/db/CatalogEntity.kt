/*
 * Describes one catalog row for Room, stored in the catalog table and keyed by id. Several
 * properties map to shorter column names through ColumnInfo, so raw SQL must use names such as
 * name and image rather than catalogName and catalogImage.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "catalog",
    indices = [
        Index("id")
    ]
)
data class CatalogEntity(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "name")
    val catalogName: String,
    @ColumnInfo(name = "image")
    val catalogImage: String,
    @ColumnInfo(name = "date_to")
    val dateTo: Long,
    @ColumnInfo(name = "date_from")
    val dateFrom: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    @ColumnInfo(name = "hash")
    val hash: String
)
