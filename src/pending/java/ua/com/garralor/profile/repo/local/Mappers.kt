/*
 * Turns a shared ProfileInfo into the EditableInfo of the profile repo, passing the names through
 * takeIfNotEmpty and the birthday through takeIfPositive while copying marital status and gender
 * unchanged.
 */
package ua.com.garralor.profile.repo.local

import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.common.extension.takeIfPositive
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.profile.repo.EditableInfo

fun ProfileInfo.toEditableInfo(): EditableInfo {
    return EditableInfo(
        firstName = firstName.takeIfNotEmpty(),
        lastName = lastName.takeIfNotEmpty(),
        birthday = birthday.takeIfPositive(),
        isMarried = married,
        gender = gender
    )
}
