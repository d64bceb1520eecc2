package ua.com.garralor.profile.repo

import java.util.Date
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.Profile

/**
 * The profile fields the personal screen edits; null means left unchanged. Each value has a
 * matching Presentation text for display.
 */
data class EditableProfile(
    var firstName: String? = null,
    var lastName: String? = null,
    var birthday: Date? = null,
    var birthdayPresentation: String? = null,
    var gender: Gender? = null,
    var genderPresentation: String? = null,
    var married: Boolean? = null,
    var marriedPresentation: String? = null,
)

fun Profile.toEditableInfo() = EditableProfile(
    firstName = firstName,
    lastName = lastName,
    birthday = birthday,
    gender = gender,
    married = married,
)
