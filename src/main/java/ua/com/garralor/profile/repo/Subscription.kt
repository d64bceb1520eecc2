package ua.com.garralor.profile.repo

/**
 * One mailing the user can switch on or off, under the code the server knows it by.
 */
data class Subscription(
    val code: String,
    val title: String,
    val status: Boolean,
)
