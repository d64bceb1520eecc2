/*
 * Bundles eight non-null strings into one read-only data class that is compared by value and can
 * be copied field by field.
 */
package ua.com.garralor.loyalty.ui

data class EnterProfileInfoErrorTexts(
    val firstNameError: String,
    val lastNameError: String,
    val phoneError: String,
    val emailError: String,
    val phoneFormatError: String,
    val birthdayError: String,
    val genderError: String,
    val familyStatusError: String,
)
