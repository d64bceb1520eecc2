/*
 * Room table with one row per offer, keyed by id, where only imageUrl is nullable.
 */
package ua.com.garralor.valsarex.repo.offers.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class OfferEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val description: String,
    val cashbackValue: String,
    val cashbackType: String,
    val imageUrl: String?
)
