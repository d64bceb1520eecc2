/*
 * Serializes its single property, phone, under the field name code.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeRequest(
    @SerialName("code")
    private val phone: String
)
