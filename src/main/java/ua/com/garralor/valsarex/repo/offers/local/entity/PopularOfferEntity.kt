/*
 * Marks an offer as popular by its id. The cascading foreign key removes the mark whenever its
 * OfferEntity row is deleted.
 */
package ua.com.garralor.valsarex.repo.offers.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = [ForeignKey(
        entity = OfferEntity::class,
        parentColumns = ["id"],
        childColumns = ["offerId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("offerId", unique = true)]
)
internal data class PopularOfferEntity(
    @PrimaryKey
    val offerId: Int
)
