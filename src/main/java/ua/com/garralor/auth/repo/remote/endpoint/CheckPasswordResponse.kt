/*
 * Response saying whether the account has a password; the hasPass key is read into changed.
 */
package ua.com.garralor.auth.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
/**
 * {"hasPass":false}
 */
internal data class CheckPasswordResponse(
    @SerialName("hasPass")
    val changed: Boolean
)
