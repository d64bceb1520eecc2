/*
 * Defines the JSON body posted for a credit application, with the Gson field names fixed by
 * annotations.
 */
package ua.com.garralor.credit.repo.remote

import com.google.gson.annotations.SerializedName

/**
 * Sum is the amount in coins, and birthday is the Date's epoch milliseconds, as the mapper fills
 * them.
 */
internal data class CreditApplicationRequest(
    @SerializedName("store")
    val store: Int,
    @SerializedName("sum")
    val sum: Int, // coins
    @SerializedName("email")
    val email: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("birthday")
    val birthday: Long, // time
    @SerializedName("taxNumber")
    val taxNumber: String
)
