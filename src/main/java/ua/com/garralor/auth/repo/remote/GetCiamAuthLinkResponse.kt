/*
 * Serializable response whose link is read from the url key, and is null when that key is absent.
 */
package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCiamAuthLinkResponse(@SerialName("url") val link: String? = null)
