/*
 * Maps one row of the offers table, keyed by id and deleted by cascade when its store row is
 * deleted.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ua.tortevio.core.data.Money

@Entity(
    tableName = "offers",
    foreignKeys = [ForeignKey(
        entity = StoreEntity::class,
        parentColumns = ["id"],
        childColumns = ["storeId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["storeId"])]
)
/**
 * receivedTime and addInCartTime default to 0 when not passed, and the nullable cashback is a
 * Money value, which Room can only store through a type converter.
 */
data class OfferEntity(
    val storeId: Int,
    val isActive: Boolean,
    @PrimaryKey val id: Int,
    val title: String,
    val price: Int,
    val oldPrice: Int,
    val percent: String,
    val barcode: String,
    val barcodeReal: String,
    val description: String,
    val imageUrl: String,
    val isReceived: Boolean,
    val receivedTime: Long = 0,
    val isInCart: Boolean,
    val addInCartTime: Long = 0,
    val isRead: Boolean,
    val row: String,
    val showInList: Boolean,
    val searchField: String,
    val cashback: Money?
)
