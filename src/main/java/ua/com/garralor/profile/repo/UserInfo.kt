/*
 * Holds a user's profile as an immutable value that kotlinx.serialization can encode and decode.
 */
package ua.com.garralor.profile.repo

import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType

/**
 * currentLang is the only property with a default, so it alone may be left out when decoding;
 * gender and married also accept null.
 */
@Serializable
data class UserInfo(
    val ciamId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val birthday: Long,
    val phone: String,
    val gender: Gender?,
    val married: Boolean?,
    val currentLang: String = "",
    val isEmailConfirmed: Boolean,
    val loginType: LoginType,
    val completed: Boolean
)
