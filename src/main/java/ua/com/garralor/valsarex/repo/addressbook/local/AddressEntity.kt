/*
 * Maps one saved address to a row of the addresses table keyed by _id; properties without
 * ColumnInfo, such as cityName or latitude, use their own names as column names.
 */
package ua.com.garralor.valsarex.repo.addressbook.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "addresses"
)
data class AddressEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Int,
    @ColumnInfo(name = "_city_id")
    val cityId: Int,
    val cityName: String,
    @ColumnInfo(name = "_street_id")
    val streetId: Int,
    val streetName: String,
    @ColumnInfo(name = "house_name")
    val houseName: String,
    @ColumnInfo(name = "appartment_number")
    val apartmentNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    @ColumnInfo(name = "_delivery_id")
    val deliveryId: String,
    @ColumnInfo(name = "receiver_phone")
    val receiverPhone: String,
    val main: Boolean
)
