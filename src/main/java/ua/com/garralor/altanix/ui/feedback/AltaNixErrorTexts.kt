/*
 * Groups three error message strings so they travel as one value.
 */
package ua.com.garralor.altanix.ui.feedback

data class AltaNixErrorTexts(
    val nameSurname: String,
    val emailError: String,
    val emptyError: String
)
