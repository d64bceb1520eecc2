package ua.com.garralor.common.di.provider

import kotlinx.serialization.Serializable

/**
 * A menu link that the server configures.
 */
@Serializable
data class RemoteButton(
    val name: String,
    val icon: String? = null,
    val link: String,
)
