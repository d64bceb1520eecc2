/*
 * Reads the JSON key isNew into the nullable flag valid.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

data class CheckCardNumberResponse(
    @SerializedName("isNew")
    val valid: Boolean?
)
