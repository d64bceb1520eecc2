/*
 * Holds editable profile fields as mutable nullable values, mostly a raw value paired with its
 * display string, and every field defaults to null.
 */
package ua.com.garralor.profile.repo

import ua.com.garralor.common.sdk.Gender

data class EditableInfo(
    var firstName: String? = null,
    var lastName: String? = null,
    var birthday: Long? = null,
    var birthdayPresentation: String? = null,
    var gender: Gender? = null,
    var genderPresentation: String? = null,
    var married: Boolean? = null,
    var marriedPresentation: String? = null,
)
