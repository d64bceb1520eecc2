/*
 * Display-ready profile fields, all nullable and defaulting to null; ProfileInformationMapper
 * fills the text fields with empty strings for missing data.
 */
package ua.com.garralor.loyalty.ui

import ua.com.garralor.common.sdk.LoginType

data class ProfileInformationModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val gender: String? = null,
    val loginType: LoginType? = null,
    val married: String? = null,
)
