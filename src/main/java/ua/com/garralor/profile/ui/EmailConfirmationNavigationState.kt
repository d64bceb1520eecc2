/*
 * Three navigation stages of email confirmation: waiting, retry, confirmed.
 */
package ua.com.garralor.profile.ui

internal enum class EmailConfirmationNavigationState {
    WAITING_FOR_CONFIRMATION,
    RETRY_CONFIRMATION,
    CONFIRMED
}
