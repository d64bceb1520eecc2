/*
 * Maps one link row that ties an offer to a category uuid within a store.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Because the key is offerId plus storeId, each offer has one category per store, and with no
 * onDelete set, deleting an offer or store still referenced here is refused.
 */
@Entity(
    tableName = "categories_with_offers",

    foreignKeys = [
        ForeignKey(entity = StoreEntity::class, parentColumns = ["id"], childColumns = ["storeId"]),
        ForeignKey(entity = OfferEntity::class, parentColumns = ["id"], childColumns = ["offerId"])
    ],
    primaryKeys = ["offerId", "storeId"],
    indices = [Index(value = ["offerId"]), Index(value = ["storeId"])]
)
data class OfferByCategoryEntity(
    val storeId: Int,
    val isActive: Boolean,
    val offerId: Int,
    val categoryUuid: String
)
