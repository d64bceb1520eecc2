/*
 * Holds the single code string of a QR response, serializable with kotlinx.serialization.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class QrResponse(val code: String)
