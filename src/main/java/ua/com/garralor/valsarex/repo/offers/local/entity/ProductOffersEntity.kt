package ua.com.garralor.valsarex.repo.offers.local.entity

import androidx.room.Entity

/**
 * The composite key keeps each offer and article pair unique.
 */
@Entity(primaryKeys = ["offerId", "productArticle"])
internal data class ProductOffersEntity(
    val offerId: Int,
    val productArticle: String
)
