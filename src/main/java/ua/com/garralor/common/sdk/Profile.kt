/*
 * Carries a user's profile as an immutable value for kotlinx.serialization, encoding birthday
 * through DateSerializer.
 */
package ua.com.garralor.common.sdk

import java.util.Date
import kotlinx.serialization.Serializable
import ua.tortevio.core.serialization.DateSerializer

/**
 * Only birthday, gender and married may be null; other fields lack defaults, so decoding requires
 * them.
 */
@Serializable
data class Profile(
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    @Serializable(DateSerializer::class)
    val birthday: Date?,
    val gender: Gender?,
    val married: Boolean?,
    val loginType: LoginType,
    val emailConfirmed: Boolean,
    val completed: Boolean,
)
