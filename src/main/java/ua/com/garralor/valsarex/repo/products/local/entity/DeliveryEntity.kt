/*
 * Local record of one delivery option for an article and city, with the price in coins.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

public data class DeliveryEntity(
    val article: String,
    val cityId: Int,
    val id: String,
    val title: String,
    val price: Int?,
    val timeSlot: Long?,
)
