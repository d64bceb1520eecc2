/*
 * Stores one shipment method for an article and city, with optional price and timeSlot.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class ShipmentMethodEntity(
    val article: String,
    val cityId: Int,
    val id: String,
    val title: String,
    val price: Int?,
    val timeSlot: Long?
)
