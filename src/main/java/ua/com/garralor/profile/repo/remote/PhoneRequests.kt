package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.Serializable

/**
 * The new phone sent to phone/confirm/.
 */
@Serializable
data class VerifyPhoneRequest(val phone: String)

/**
 * confirm is true when the server sent a code that must be confirmed on phone/update/.
 */
@Serializable
data class PhoneResponse(val confirm: Boolean = false)
