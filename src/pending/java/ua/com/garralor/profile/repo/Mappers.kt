/*
 * Maps UserInfo to the common ProfileInfo, passing eight fields positionally, so their order must
 * match ProfileInfo's constructor.
 */
package ua.com.garralor.profile.repo

import ua.com.garralor.common.sdk.ProfileInfo

fun UserInfo.toProfileInfo(): ProfileInfo {
    return ProfileInfo(this.firstName, this.lastName, this.phone, this.email,
        this.loginType, this.birthday, this.gender, this.married)
}
