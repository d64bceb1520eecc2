/*
 * Holds optional name, email and message values, each defaulting to null.
 */
package ua.com.garralor.altanix.ui.feedback

data class AltaNixModel(
    val nameSurname: String? = null,
    val email: String? = null,
    val message: String? = null,
)
