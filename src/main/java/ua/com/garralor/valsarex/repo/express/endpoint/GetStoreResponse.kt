/*
 * Declares the JSON shape of a store record from the express endpoint and maps its wire keys to
 * property names. Limits and minimum price stay strings here and are parsed later, while working
 * hours are decoded into Time by TimeSerializer.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import com.soywiz.klock.Time
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.TimeSerializer

/**
 * The alcohol hours default to null, so a payload without those keys still decodes. Under the
 * default Json configuration, hash and expireCache must be present, though they may be null.
 */
@Serializable
internal data class GetStoreResponse(
    @SerialName("storeId")                                      val storeId: Int,
    @SerialName("nameStore")                                    val storeName: String,
    @SerialName("amountLimit")                                  val amountLimit: String,
    @SerialName("weightLimit")                                  val weightLimit: String,
    @SerialName("priceMin")                                     val minPrice: String,
    @SerialName("workStart") @Serializable(TimeSerializer::class)           val workStart: Time,
    @SerialName("workEnd") @Serializable(TimeSerializer::class)             val workEnd: Time,
    @SerialName("workAlcoholStart") @Serializable(TimeSerializer::class)    val workAlcoholStart: Time? = null,
    @SerialName("workAlcoholEnd") @Serializable(TimeSerializer::class)      val workAlcoholEnd: Time? = null,
    @SerialName("hash")                                         val hash: String?,
    @SerialName("expireCache")                                  val expireAfter: Int?,
)
