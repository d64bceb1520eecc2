/*
 * One subscription entry with a code, title and on/off status; every field is nullable, and title
 * and status are mutable.
 */
package ua.com.garralor.profile.repo.remote

data class SubscriptionResponse(
    val code: String? = null,
    var title: String? = null,
    var status: Boolean? = null
)
