/*
 * Serializable profile-edit body whose fields all default to null; married is written under the
 * JSON key isMarried.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EditProfileRequest(

    val firstName: String? = null,
    val secondName: String? = null,
    @SerialName("isMarried")
    val married: Boolean? = null,
    val birthday: Long? = null,
    val gender: Int? = null,
)
