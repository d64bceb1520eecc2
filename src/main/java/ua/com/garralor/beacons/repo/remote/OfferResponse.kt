/*
 * Describes one offer decoded from JSON with kotlinx.serialization; several properties read
 * differently named keys, such as ruleId into id and image into imageUrl.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a JSON object lacking any of these keys fails to decode.
 */
@Serializable
data class OfferResponse(
    @SerialName("ruleId")
    val id: Int,
    val title: String,
    val price: Int,
    val oldPrice: Int,
    val percent: String,
    val barcode: String,
    @SerialName("barcode_regular")
    val barcodeReal: String,
    @SerialName("content")
    val description: String,
    @SerialName("image")
    val imageUrl: String,
    val row: String,
    val showInList: Boolean,
    val cashback: Int
)
