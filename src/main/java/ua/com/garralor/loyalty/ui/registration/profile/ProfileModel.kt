/*
 * Holds the profile as display-ready text built by toProfileModel, plus an optional login type.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import ua.com.garralor.common.sdk.LoginType

data class ProfileModel(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val birthday: String?,
    val gender: String?,
    val married: String?,
    val loginType: LoginType? = null
)
