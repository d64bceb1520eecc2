/*
 * Holds the error strings for the feedback form's name, email and empty-field checks.
 */
package ua.com.garralor.altanix.ui

data class AltaNixErrorTexts(
    val nameSurname: String,
    val emailError: String,
    val emptyError: String
)
