/*
 * Reads the JSON key balance into the nullable bonuses count.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

data class GetActiveCardBalanceResponse(
    @SerializedName("balance")
    val bonuses: Int?
)
