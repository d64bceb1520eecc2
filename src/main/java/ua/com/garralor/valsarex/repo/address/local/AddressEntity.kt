/*
 * Defines the Room table addresses, with one row per saved address and each field bound to an
 * explicit column name.
 */
package ua.com.garralor.valsarex.repo.address.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies the id because it is not generated, so each address needs its own id;
 * apartment, courier comment and coordinates may be null, and every other column is required.
 */
@Entity(tableName = "addresses")
data class AddressEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    @ColumnInfo(name = "city_id")
    val cityId: Int,
    @ColumnInfo(name = "city")
    val cityName: String,
    @ColumnInfo(name = "street_id")
    val streetId: Int,
    @ColumnInfo(name = "street")
    val streetName: String,
    @ColumnInfo(name = "house")
    val house: String,
    @ColumnInfo(name = "apartment")
    val apartment: String?,
    @ColumnInfo(name = "phone")
    val phone: String,
    @ColumnInfo(name = "courrier_comment")
    val courrierComment: String?,
    @ColumnInfo(name = "latitude")
    val latitude: Double?,
    @ColumnInfo(name = "longitude")
    val longitude: Double?,
    @ColumnInfo(name = "shipment_type")
    val shipmentType: String,
    @ColumnInfo(name = "default")
    val default: Boolean,
)
