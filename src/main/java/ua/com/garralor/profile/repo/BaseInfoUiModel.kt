/*
 * Carries profile header state: visibility, authorization flag and optional name and login.
 */
package ua.com.garralor.profile.repo

data class BaseInfoUiModel(
    val visible: Boolean,
    val authorized: Boolean,
    val name: String?,
    val login: String?,
)
