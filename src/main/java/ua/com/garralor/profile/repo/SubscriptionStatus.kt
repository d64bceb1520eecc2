/*
 * Subscription entry whose code is fixed while title and status flag stay mutable.
 */
package ua.com.garralor.profile.repo

data class SubscriptionStatus(
    val code: String,
    var title: String,
    var status: Boolean,
)
