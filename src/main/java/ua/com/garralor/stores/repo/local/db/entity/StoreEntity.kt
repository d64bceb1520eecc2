package ua.com.garralor.stores.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store row; cityId points at its city and isFavorite marks the selected store.
 */
@Entity(tableName = "store")
data class StoreEntity(
    @PrimaryKey
    val id: Int,
    val typeId: Int,
    val typeName: String,
    val cityId: Int,
    val name: String,
    val code: String,
    val address: String,
    val scheme: String,
    val lat: Double,
    val lon: Double,
    @ColumnInfo(name = "phonenumber")
    val phoneNumber: String,
    val email: String,
    val worktime: String,
    val site: String,
    val isFavorite: Boolean = false,
)
