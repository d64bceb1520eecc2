/*
 * Groups ten immutable strings (a title, description, field hints and proceed label) into one
 * value.
 */
package ua.com.garralor.loyalty.ui

internal data class EnterProfileInfoTexts(
    val title: String,
    val description: String,
    val firstNameHint: String,
    val lastNameHint: String,
    val phoneHint: String,
    val emailHint: String,
    val birthdayHint: String,
    val genderHint: String,
    val familyStatusHint: String,
    val proceedText: String,
)
