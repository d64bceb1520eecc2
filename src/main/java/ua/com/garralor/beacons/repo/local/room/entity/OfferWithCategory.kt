/*
 * Holds one query result row: an offer's columns flattened through @Embedded, plus a categoryId
 * column.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Embedded

data class OfferWithCategory(
    val categoryId: String,
    @Embedded val offer: OfferEntity
)
