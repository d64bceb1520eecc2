/*
 * Holds one card transaction's date, place, amount and balance as nullable values read from JSON.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class CardTransactionResponse(
    @SerializedName("date")
    val date: Long?,

    @SerializedName("place")
    val place: String?,

    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("balance")
    val balance: Int?
)
