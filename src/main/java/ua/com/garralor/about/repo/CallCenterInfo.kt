/*
 * Plain data holder pairing a support phone number with an email.
 */
package ua.com.garralor.about.repo

data class CallCenterInfo(
    val phoneNumber: String,
    val email: String,
)
