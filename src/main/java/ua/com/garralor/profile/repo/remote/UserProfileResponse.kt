/*
 * Profile payload from getProfile; every field except birthday is nullable with a null default,
 * while birthday is a required Long, and several fields are var.
 */
package ua.com.garralor.profile.repo.remote

data class UserProfileResponse(
    var ciamId: String? = null,
    var firstName: String? = null,
    var secondName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthday: Long,
    var gender: Int? = null,
    var isMarried: Boolean? = null,
    val loyaltyCard: String? = null,
    var isEmailConfirmed: Boolean? = null,
    var isLoginEmail: Boolean? = null,
    var isPhoneConfirmed: Boolean? = null,
    var isLead: Boolean? = null
)
