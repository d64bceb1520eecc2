/*
 * Serializable body carrying only a code string, encoded under the property name code.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmSetPhoneRequest(
    val code: String,
)
